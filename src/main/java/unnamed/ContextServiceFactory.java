/*
 * Keeps an executor provider and a context provider and combines what they supply into a
 * ContextService. Nothing is cached, so both providers are asked again on every get.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements Factory {
  public final Provider2<SchedulerExecutor> executorProvider;

  public final Provider2<Context> contextProvider;

  public ContextServiceFactory(Provider2<SchedulerExecutor> executorProvider,
      Provider2<Context> contextProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new ContextService on every call, querying the executor provider before the context
   * provider.
   */
  @Override
  public final Object get() {
    return new ContextService(executorProvider.get(), contextProvider.get());
  }
}
