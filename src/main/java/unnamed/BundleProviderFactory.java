package unnamed;

import android.os.Bundle;

public final class BundleProviderFactory implements DaggerProvider {
    public final DependencyProvider<SchedulerExecutor> contextProvider;

    public final DependencyProvider<Bundle> bundleProvider;

    /**
     * Each call builds a new BundleSignalSource from fresh values of both providers, so nothing is
     * shared between calls.
     */
    @Override
    public final Object get() {
        return new BundleSignalSource(this.contextProvider.get(), this.bundleProvider.get());
    }

    public BundleProviderFactory(DependencyProvider<SchedulerExecutor> contextProvider, DependencyProvider<Bundle> bundleProvider) {
        this.contextProvider = contextProvider;
        this.bundleProvider = bundleProvider;
    }
}
