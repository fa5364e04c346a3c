// Stand-in for a Google Mobile Ads internal parcel (ads are not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public final class zzoi {
    public zzoi(Parcel parcel) {
    }
}
