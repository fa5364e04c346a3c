// Stand-in for Google Mobile Ads' NativeAd (ads are not rebuilt): only the image type the app reads.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        /**
         * Only getDrawable here; the SDK's Image also has getUri and getScale.
         */
        public abstract Drawable getDrawable();
    }
}
