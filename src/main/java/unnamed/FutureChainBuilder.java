/*
 * Abstract builder of chained tasks keyed by an input of type E, passing itself, and so its
 * executor settings, scheduler and input set, to every task it creates. The three factory methods
 * differ only in the futures attached: none, a single future, or several. Subclasses supply only
 * the task name for an input.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class FutureChainBuilder<E> {

  /**
   * Built once from a null value and shared by all builders.
   */
  public static final ListenableFuture<?> NULL_FUTURE = AdsUtil.immediateFuture(null);

  public final SchedulerExecutor combinerSettings;

  public final ScheduledExecutorService scheduler;

  public final InputSet<E> inputSet
      ;

  public FutureChainBuilder(
      SchedulerExecutor combinerSettings,
      ScheduledExecutorService scheduler,
      InputSet<E> inputSet
) {

    this.combinerSettings = combinerSettings;
    this.scheduler = scheduler;
    this.inputSet = inputSet;
  }

  public abstract String getTaskName(E input);

  public final SimpleChainTask createTask(E input) {
    return new SimpleChainTask(this, input, null
);
  }

  public final <I> FutureChainTask<I> createTaskWithFuture(
      E input, ListenableFuture<I> operationFuture) {
    // Immutable one-element list; the same future also goes in as both the operation and the last
    // argument.
    List fetchFutures = Collections.singletonList(operationFuture);
    return new FutureChainTask<I>(this, input, operationFuture, fetchFutures, operationFuture);
  }

  public final MultiFutureTask createTaskWithFutures(
      E input, ListenableFuture<?>... operationFutures) {
    // Fixed-size list backed by the varargs array.
    List<ListenableFuture<?>> futures = Arrays.asList(operationFutures);
    return new MultiFutureTask(this, input, futures, null
);
  }

  
}
