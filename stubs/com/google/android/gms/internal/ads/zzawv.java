// Stand-in for Google Mobile Ads' version info parcel (ads are not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

public final class zzawv {
    /**
     * Null here; the SDK's CREATOR builds this parcel from a Parcel.
     */
    public static final Parcelable.Creator<zzawv> CREATOR = null;
    public String b;
    public boolean e;

    public static zzawv a() {
        return new zzawv();
    }
}
