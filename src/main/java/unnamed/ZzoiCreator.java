/*
 * Parcelable creator that rebuilds zzoi objects from a Parcel and allocates zzoi arrays of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzoi;

public final class ZzoiCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzoi(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzoi[i];
    }
}
