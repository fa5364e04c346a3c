// Stand-in for a Google Mobile Ads internal parcel (two strings) (ads are not rebuilt).
package com.google.android.gms.internal.ads;

public final class zztj {
    public zztj(String first, String second) {
    }
}
