/*
 * Supplies the ApplicationInfo held by the adapter inside the injected AdapterHolder, passing it
 * through the non-null provides check before returning it.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

public final class AppInfoProvider implements Provider {
    public final AdapterHolder module;

    public AppInfoProvider(AdapterHolder adapterHolder) {
        this.module = adapterHolder;
    }

    @Override
    public final Object get() {
        // Read from the adapter on every call rather than cached.
        ApplicationInfo applicationInfo = this.module.adapter.applicationInfo;
        AdsUtil.checkNotNull(applicationInfo, "Cannot return null from a non-@Nullable @Provides method");
        return applicationInfo;
    }
}
