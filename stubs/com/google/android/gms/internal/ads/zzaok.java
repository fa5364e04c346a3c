// Stand-in for a Google Mobile Ads internal parcel (request info) (ads are not rebuilt).
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import java.util.List;

public final class zzaok {
    public Bundle b;
    public ApplicationInfo d, applicationInfo;
    public List<String> f;
    public PackageInfo g;
    public boolean i;
    public Object field;
}
