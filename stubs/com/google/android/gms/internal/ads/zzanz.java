// Stand-in for a Google Mobile Ads internal parcel (click-url settings) (ads are not rebuilt).
package com.google.android.gms.internal.ads;

import java.util.List;

public final class zzanz {
    public final boolean b;
    public final List<String> c;

    public zzanz(boolean b, List<String> c) {
        this.b = b;
        this.c = c;
    }
}
