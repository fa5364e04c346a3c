// Stand-in for Play services' connection info parcel (ads are not rebuilt).
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcelable;

public final class zzb {
    /**
     * A null CREATOR here, unlike the SDK's parcel, whose CREATOR reads instances from a Parcel.
     */
    public static final Parcelable.Creator<zzb> CREATOR = null;
    public Bundle b;
}
