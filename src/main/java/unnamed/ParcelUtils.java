package unnamed;

import android.os.Parcel;

public class ParcelUtils {

    static {
        ParcelUtils.class.getClassLoader();
    }

    /**
     * Any nonzero int reads as true, which covers writeTrue's 1.
     */
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void writeTrue(Parcel parcel) {
        parcel.writeInt(1);
    }

}
