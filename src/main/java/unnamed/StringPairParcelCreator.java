/*
 * Rebuilds a zztj from a parcel of tagged fields ending at the position from readHeader, keeping
 * string fields 1 and 2 and skipping others.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zztj;

public final class StringPairParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits carry the field id
            int i = 65535 & header;
            // Example: a header of 0x00050002 masks to 2 and fills second; an id such as 3 is
            // skipped, so extra fields do not break reading, and a field never seen stays null.
            if (i != 1) {
                if (i != 2) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    second = ParcelReader.readString(parcel, header);
                }
            } else {
                first = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new zztj(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zztj[i];
    }
}
