// Stand-in for a Google Mobile Ads internal parcel (one string) (ads are not rebuilt).
package com.google.android.gms.internal.ads;

public final class zzxy {
    public zzxy(String value) {
    }
}
