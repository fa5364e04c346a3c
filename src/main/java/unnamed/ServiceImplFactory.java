/*
 * Creates a new ServiceImpl on every get, asking the dependency, scheduler and context providers
 * for their values at that moment and passing them in that order; the factory itself keeps only
 * the three providers.
 */
package unnamed;

import android.content.Context;

public final class ServiceImplFactory implements Factory {
    public final Provider<ServiceDependency> dependencyProvider;
    public final Provider<SchedulerExecutor> schedulerProvider;
    public final Provider<Context> contextProvider;

    public ServiceImplFactory(Provider<ServiceDependency> dependencyProvider, Provider<SchedulerExecutor> schedulerProvider, Provider<Context> contextProvider) {
        this.dependencyProvider = dependencyProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ServiceImpl(this.dependencyProvider.get(), this.schedulerProvider.get(),
                this.contextProvider.get());
    }
}
