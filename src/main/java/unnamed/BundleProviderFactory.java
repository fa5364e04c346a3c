/*
 * Dagger-style provider that builds a BundleSignalSource from an executor and a Bundle, each taken
 * from its own dependency provider.
 */
package unnamed;

import android.os.Bundle;

public final class BundleProviderFactory implements DaggerProvider {
    public final DependencyProvider<SchedulerExecutor> executorProvider;

    public final DependencyProvider<Bundle> bundleProvider;

    @Override
    public final Object get() {
        // Each call builds a new source and queries both providers again.
        return new BundleSignalSource(this.executorProvider.get(), this.bundleProvider.get());
    }

    public BundleProviderFactory(DependencyProvider<SchedulerExecutor> executorProvider, DependencyProvider<Bundle> bundleProvider) {
        this.executorProvider = executorProvider;
        this.bundleProvider = bundleProvider;
    }
}
