// Stand-in for Google Mobile Ads' ad request parcel (ads are not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcelable;

public final class zztp {
    /**
     * Null, so this request parcel cannot be read back; the SDK's CREATOR reads it.
     */
    public static final Parcelable.Creator<zztp> CREATOR = null;
    public zzawv k;
    public Bundle n;
}
