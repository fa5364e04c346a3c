package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class DelayedExecutorFactory implements Factory {
  public final Provider2<SignalSource> timeProvider;

  public final Provider2<ScheduledExecutorService> backgroundExecutorProvider;

  public DelayedExecutorFactory(Provider2<SignalSource> timeProvider,
      Provider2<ScheduledExecutorService> backgroundExecutorProvider) {
    this.timeProvider = timeProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public final Object get() {
    SignalSource time = timeProvider.get();
    ScheduledExecutorService backgroundExecutor = backgroundExecutorProvider.get();
    // Each call builds a new DelayedFutureProvider from the time source, 0L and the background
    // executor; nothing is shared between calls.
    DelayedFutureProvider provider = new DelayedFutureProvider<>(time, 0L, backgroundExecutor);
    SdkUtil.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
