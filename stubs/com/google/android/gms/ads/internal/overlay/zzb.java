// Stand-in for a Google Mobile Ads overlay parcel (ads are not rebuilt).
package com.google.android.gms.ads.internal.overlay;

import android.os.Parcelable;

public final class zzb {
    /**
     * A null CREATOR here; the SDK's parcel builds instances from a Parcel with it.
     */
    public static final Parcelable.Creator<zzb> CREATOR = null;
}
