/*
 * Keeps the UnifiedNativeAdView given at construction for use as a NativeAdListener.
 */
package unnamed;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class NativeAdBinder implements NativeAdListener {
    public final UnifiedNativeAdView adView;

    public NativeAdBinder(UnifiedNativeAdView adView) {
        this.adView = adView;
    }
}
