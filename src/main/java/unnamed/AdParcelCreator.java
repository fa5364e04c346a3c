/*
 * Rebuilds a zztx from a parcel by walking each field header up to the object's end position,
 * keeping the int from field id 2 and skipping every other field; i stays 0 when field 2 is
 * absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zztx;

public final class AdParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header int hold the field id, so only that part is compared
            // with 2.
            if ((65535 & readInt) != 2) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                i = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zztx(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zztx[i];
    }
}
