/*
 * Builds a TimedExecutor from a scheduled executor service and a clock. get() takes both from
 * injected providers, and the static provide() takes them as direct arguments. Both paths create a
 * new executor on every call and run the same null check before returning it.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory implements Factory {
  public final Provider2<ScheduledExecutorService> backgroundExecutorServiceProvider;

  public final Provider2<Clock> clockProvider;

  public ExecutorFactory(
      Provider2<ScheduledExecutorService> backgroundExecutorServiceProvider,
      Provider2<Clock> clockProvider) {
    this.backgroundExecutorServiceProvider = backgroundExecutorServiceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried on each get(), so nothing is cached here.
    ScheduledExecutorService backgroundExecutorService = backgroundExecutorServiceProvider.get();
    Clock clock = clockProvider.get();
    TimedExecutor executor = new TimedExecutor(backgroundExecutorService, clock);
    SdkUtil.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }

  public static TimedExecutor provide(ScheduledExecutorService backgroundExecutorService,
      Clock clock) {
    TimedExecutor executor = new TimedExecutor(backgroundExecutorService, clock);
    SdkUtil.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }
}
