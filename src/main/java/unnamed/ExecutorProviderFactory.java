/*
 * Provider whose get builds a new ProviderProxy from a SchedulerCore and an Executor, asking both
 * injected providers again on each call, so nothing is cached here.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements Provider {
  public final Provider2<SchedulerCore> dataProvider;
  public final Provider2<Executor> executorProvider;

  public ExecutorProviderFactory(Provider2<SchedulerCore> dataProvider, Provider2<Executor> executorProvider) {
    this.dataProvider = dataProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    SchedulerCore provider = this.dataProvider.get();
    Executor executor = this.executorProvider.get();
    ProviderProxy process = new ProviderProxy(provider, executor);
    Preconditions.checkNotNull(process, "Cannot return null from a non-@Nullable @Provides method");
    return process;
  }
}
