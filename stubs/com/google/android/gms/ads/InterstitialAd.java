// Stand-in for Google Mobile Ads' InterstitialAd (ads are not rebuilt): it never loads, so it is
// never shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        // Always false here; the SDK's gives true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
