/*
 * Rebuilds a two-int object from a parcel. It reads a header giving the end position, then reads
 * field headers until that position: field id 1 fills the first int, id 2 the second, and any
 * other field is skipped. Fields that never appear stay 0, and the end is checked before the
 * object is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzxw;

public final class IntPairCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzxw[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the field header.
            int fieldId = 65535 & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipField(parcel, readInt);
                } else {
                    second = ParcelReader.readInt(parcel, readInt);
                }
            } else {
                first = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new zzxw(first, second);
    }
}
