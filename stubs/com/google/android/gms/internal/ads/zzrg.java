// Stand-in for a Google Mobile Ads cache entry parcel: never has contents (ads are not rebuilt).
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public final class zzrg {
    public boolean a() {
        return false;
    }

    public InputStream b() {
        return null;
    }
}
