// Stand-in for Google Mobile Ads' overlay info parcel (ads are not rebuilt).
package com.google.android.gms.ads.internal.overlay;

public final class AdOverlayInfoParcel {
    public AdOverlayInfoParcel(Object... fields) {
    }
}
