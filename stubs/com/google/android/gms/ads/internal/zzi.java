// Stand-in for a Google Mobile Ads internal parcel (ads are not rebuilt).
package com.google.android.gms.ads.internal;

import android.os.Parcelable;

public final class zzi {
    /**
     * Null here, so no instance can be read from a Parcel; the SDK's CREATOR builds one.
     */
    public static final Parcelable.Creator<zzi> CREATOR = null;
}
