// Stand-in for Google Mobile Ads' request configuration parcel (ads are not rebuilt).
package com.google.android.gms.internal.ads;

public final class zzxw {
    public zzxw(int first, int second) {
    }
}
