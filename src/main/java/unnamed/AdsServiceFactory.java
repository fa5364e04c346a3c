/*
 * Builds a new AdsService on every get call from four injected providers, then wraps it in a
 * ProviderProxy bound to the ExecutorHolder executor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzawv;

public final class AdsServiceFactory implements Provider {

    public final ServiceModule module;
    public final Provider2<Context> contextProvider;
    public final Provider2<zzawv> awvProvider;
    public final Provider2<AdConfig> configProvider;
    public final Provider2<AdSettings> settingsProvider;

    public AdsServiceFactory(
            ServiceModule serviceModule,
            Provider2<Context> context,
            Provider2<zzawv> awv,
            Provider2<AdConfig> config,
            Provider2<AdSettings> settings) {
        this.module = serviceModule;
        this.contextProvider = context;
        this.awvProvider = awv;
        this.configProvider = config;
        this.settingsProvider = settings;
    }

    @Override
    public final Object get() {
        // Each provider is queried afresh per call, so repeated get calls yield separate
        // AdsService instances built from whatever the providers return at that moment.
        Context context = this.contextProvider.get();
        zzawv awv = this.awvProvider.get();
        AdConfig config = this.configProvider.get();
        AdSettings settings = this.settingsProvider.get();

        // Each proxy receives whatever the static field ExecutorHolder.EXECUTOR holds at call
        // time.
        ProviderProxy proxy = new ProviderProxy<>(new AdsService(context, awv, config, settings), ExecutorHolder.EXECUTOR);
        AdsUtil.checkNotNull(proxy, "Cannot return null from a non-@Nullable @Provides method");

        return proxy;
    }
}
