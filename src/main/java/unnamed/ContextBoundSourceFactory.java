/*
 * Each get builds a new ContextBoundSource, reading the executor and context providers at that
 * moment rather than at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundSourceFactory implements Provider {

  public final Provider2<BackgroundExecutor> executorProvider;

  public final Provider2<Context> contextProvider;

  public ContextBoundSourceFactory(Provider2<BackgroundExecutor> executorProvider, Provider2<Context> contextProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new ContextBoundSource(executorProvider.get(), contextProvider.get());
  }
}
