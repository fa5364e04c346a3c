/*
 * Builds SignalsRegistry instances from four providers, each asked for its value only when get
 * runs, so nothing is fetched at construction.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class SignalsRegistryFactory implements DaggerProvider {
    public final DependencyProvider<SchedulerExecutor> executorProvider;
    public final DependencyProvider<UserAdSettings> userSettingsProvider;
    public final DependencyProvider<PackageInfo> packageInfoProvider;
    public final DependencyProvider<AdSettings> settingsProvider;

    /**
     * Each parameter is stored in the field of its own type; the field declaration order plays no
     * part.
     */
    public SignalsRegistryFactory(DependencyProvider<SchedulerExecutor> scheduler, DependencyProvider<AdSettings> settings, DependencyProvider<PackageInfo> packageInfo, DependencyProvider<UserAdSettings> userSettings) {
        executorProvider = scheduler;
        settingsProvider = settings;
        packageInfoProvider = packageInfo;
        userSettingsProvider = userSettings;
    }

    @Override
    public final Object get() {
        // Each call builds a new SignalsRegistry. The arguments follow the constructor parameter
        // order, not the field declaration order.
        return new SignalsRegistry(executorProvider.get(), settingsProvider.get(), packageInfoProvider.get(), userSettingsProvider.get());
    }
}
