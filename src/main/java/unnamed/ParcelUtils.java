/*
 * Parcel helpers that store booleans and null presence as ints: any nonzero value reads as true,
 * writeTrue writes 1, and createParcelable treats a leading 0 as null.
 */
package unnamed;

import android.os.Parcel;

public class ParcelUtils {

    static {
        ParcelUtils.class.getClassLoader();
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void writeTrue(Parcel parcel) {
        parcel.writeInt(1);
    }

    /** Reads a parcelable written after a presence flag: 0 means null. */
    public static <T> T createParcelable(Parcel parcel, android.os.Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
