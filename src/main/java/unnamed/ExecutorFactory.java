package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new TimedExecutor on every get(), from the executor and clock providers.
 */
public final class ExecutorFactory implements Factory {
  public final Provider2<ScheduledExecutorService> backgroundExecutorServiceProvider;

  public final Provider2<Clock> configProvider;

  public ExecutorFactory(
      Provider2<ScheduledExecutorService> backgroundExecutorServiceProvider,
      Provider2<Clock> configProvider) {
    this.backgroundExecutorServiceProvider = backgroundExecutorServiceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    ScheduledExecutorService backgroundExecutorService = backgroundExecutorServiceProvider.get();
    Clock config = configProvider.get();
    TimedExecutor executor = new TimedExecutor(backgroundExecutorService, config);
    // A constructor never returns null, so this provision check cannot trip.
    SdkUtil.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }

  /**
   * Static path for callers that already hold both dependencies; gives the same result as get().
   */
  public static TimedExecutor provide(ScheduledExecutorService backgroundExecutorService,
      Clock config) {
    TimedExecutor executor = new TimedExecutor(backgroundExecutorService, config);
    SdkUtil.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }
}
