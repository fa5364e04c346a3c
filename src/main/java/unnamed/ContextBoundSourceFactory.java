package unnamed;

import android.content.Context;

public final class ContextBoundSourceFactory implements Provider {

  public final Provider2<BackgroundExecutor> adsProvider;

  public final Provider2<Context> contextProvider;

  public ContextBoundSourceFactory(Provider2<BackgroundExecutor> adsProvider, Provider2<Context> contextProvider) {
    this.adsProvider = adsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new ContextBoundSource(adsProvider.get(), contextProvider.get());
  }
}
