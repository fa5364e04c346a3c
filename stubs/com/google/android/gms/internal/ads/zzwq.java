// Stand-in for a Google Mobile Ads internal parcel (one int) (ads are not rebuilt).
package com.google.android.gms.internal.ads;

public final class zzwq {
    public zzwq(int value) {
    }
}
