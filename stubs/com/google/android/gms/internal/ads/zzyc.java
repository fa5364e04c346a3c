// Stand-in for a Google Mobile Ads internal parcel (ads are not rebuilt).
package com.google.android.gms.internal.ads;

public final class zzyc {
}
