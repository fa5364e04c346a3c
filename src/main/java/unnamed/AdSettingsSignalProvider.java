/*
 * Wraps the given ad settings in a signal and returns it as an already completed future, so
 * callers never wait.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class AdSettingsSignalProvider implements FutureProvider<AdSettingsSignal> {
    public final AdSettings source;

    public AdSettingsSignalProvider(AdSettings source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture<AdSettingsSignal> get() {
        return AdsUtil.immediateFuture(new AdSettingsSignal(source));
    }
}
