// Stand-in for Google Mobile Ads' UnifiedNativeAd (ads are not rebuilt): no ad ever loads, so
// nothing creates one; it holds only the assets the app reads.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/**
 * Lacks the SDK's getImages, getExtras and destroy.
 */
public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract NativeAd.Image getIcon();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract VideoController getVideoController();
}
