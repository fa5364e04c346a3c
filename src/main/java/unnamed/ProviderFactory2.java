package unnamed;

import java.util.concurrent.Executor;

public final class ProviderFactory2 implements DependencyFactory {
    public final DependencySource<SchedulerCore> contextProvider;
    public final DependencySource<Executor> executorProvider;

    public ProviderFactory2(DependencySource<SchedulerCore> schedulerSource, DependencySource<Executor> executorSource) {
        this.contextProvider = schedulerSource;
        this.executorProvider = executorSource;
    }

    @Override
    public final Object get() {
        ProviderProxy proxy = new ProviderProxy<>(this.contextProvider.get(), this.executorProvider.get());
        Checks.checkNotNull(proxy, "Cannot return null from a non-@Nullable @Provides method");
        return proxy;
    }
}
