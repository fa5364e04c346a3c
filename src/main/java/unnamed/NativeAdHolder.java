/*
 * Holds the native ad view for the NativeAdViewCallback interface; it adds no behaviour of its
 * own.
 */
package unnamed;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class NativeAdHolder implements NativeAdViewCallback {
  public final UnifiedNativeAdView adView;

  public NativeAdHolder(UnifiedNativeAdView adView) {
    this.adView = adView;
  }
}
