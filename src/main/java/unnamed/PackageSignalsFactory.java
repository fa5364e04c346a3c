/*
 * A dependency-injection factory that keeps two providers and combines what they return into a
 * PackageSignals on demand.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class PackageSignalsFactory implements Provider
{
    public final Provider2<ApplicationInfo> applicationInfoProvider;
    public final Provider2<PackageInfo> packageInfoProvider;
    
    public PackageSignalsFactory(final Provider2<ApplicationInfo> applicationInfoProvider, final Provider2<PackageInfo> packageInfoProvider) {
        this.applicationInfoProvider = applicationInfoProvider;
        this.packageInfoProvider = packageInfoProvider;
    }
    
    /**
     * Every call builds new signals from fresh values of both providers.
     */
    @Override
    public final Object get() {
        // The values are taken in the constructor's order, application info first and package info
        // second.
        return new PackageSignals(this.applicationInfoProvider.get(), this.packageInfoProvider.get());
    }
}
