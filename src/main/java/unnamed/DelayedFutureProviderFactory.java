/*
 * Builds a DelayedFutureProvider from a signal source and a scheduled background executor. Both
 * are fetched from their providers on each get, the source first.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class DelayedFutureProviderFactory implements Factory {
  public final Provider2<SignalSource> sourceProvider;

  public final Provider2<ScheduledExecutorService> backgroundExecutorProvider;

  public DelayedFutureProviderFactory(Provider2<SignalSource> sourceProvider,
      Provider2<ScheduledExecutorService> backgroundExecutorProvider) {
    this.sourceProvider = sourceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public final Object get() {
    SignalSource source = sourceProvider.get();
    ScheduledExecutorService backgroundExecutor = backgroundExecutorProvider.get();
    // Each call builds a new DelayedFutureProvider from the signal source, 0L and the background
    // executor; nothing is shared between calls.
    DelayedFutureProvider provider = new DelayedFutureProvider<>(source, 0L, backgroundExecutor);
    // Enforces the non-null contract of the result. It cannot fail here, because the provider was
    // just created with new.
    SdkUtil.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
