/*
 * Wraps another future provider, adding an optional timeout and a fallback for failures. A
 * positive timeoutMillis bounds the delegate's future using the given scheduler, while zero or a
 * negative value leaves it unbounded. Any Throwable from the resulting future, including a
 * timeout, is passed to ErrorFallback.fallback on ExecutorHolder.executor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;

public final class TimeoutProvider<S extends Applicable<?>> implements FutureProvider<S> {
   public final FutureProvider<S> delegate;
   public final long timeoutMillis;
   public final ScheduledExecutorService scheduler;

   public TimeoutProvider(FutureProvider<S> delegate, long timeoutMillis, ScheduledExecutorService scheduler) {
      this.delegate = delegate;
      this.timeoutMillis = timeoutMillis;
      this.scheduler = scheduler;
   }

   @Override
   public final ListenableFuture<S> get() {
      ListenableFuture<S> future = this.delegate.get();
      long timeout = this.timeoutMillis;
      ListenableFuture<S> guarded;
      if(timeout > 0L) {
         guarded = Preconditions.withTimeout(future, timeout, TimeUnit.MILLISECONDS, this.scheduler);
      } else {
         guarded = future;
      }

      return Preconditions.catching(guarded, Throwable.class, ErrorFallback.fallback, ExecutorHolder.executor);
   }
}
