// Stand-in for Google Mobile Ads' ad size parcel (ads are not rebuilt).
package com.google.android.gms.internal.ads;

public final class zztw {
}
