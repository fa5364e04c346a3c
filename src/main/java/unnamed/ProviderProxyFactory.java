/*
 * An injection factory that pairs what its two providers return into a new ProviderProxy on each
 * get.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProviderProxyFactory implements DependencyFactory {
    public final DependencySource<SchedulerCore> schedulerProvider;
    public final DependencySource<Executor> executorProvider;

    public ProviderProxyFactory(DependencySource<SchedulerCore> schedulerSource, DependencySource<Executor> executorSource) {
        this.schedulerProvider = schedulerSource;
        this.executorProvider = executorSource;
    }

    @Override
    public final Object get() {
        ProviderProxy proxy = new ProviderProxy<>(this.schedulerProvider.get(), this.executorProvider.get());
        // The check carries the message that injection code uses for a null @Provides result; a
        // newly built object never trips it.
        Checks.checkNotNull(proxy, "Cannot return null from a non-@Nullable @Provides method");
        return proxy;
    }
}
