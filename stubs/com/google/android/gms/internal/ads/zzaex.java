// Stand-in for a Google Mobile Ads internal parcel (adapter status) (ads are not rebuilt).
package com.google.android.gms.internal.ads;

public final class zzaex {
}
