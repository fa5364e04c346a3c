// Stand-in for Play services' SafeParcelReader as the ads files call it (ads are not rebuilt):
// a header ends where it starts, so no field is ever read.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    static int readHeader(Parcel p) { return p.dataPosition(); }
    static int validateObjectHeader(Parcel p) { return p.dataPosition(); }
    static void checkEnd(Parcel p, int end) {}
    /**
     * Never throws; SafeParcelReader throws a ParseException when the parcel position differs from
     * end.
     */
    static void ensureAtEnd(Parcel p, int end) {}
    static void finishHeader(Parcel p, int end) {}
    static void skipField(Parcel p, int header) {}
    static void skipUnknown(Parcel p, int header) {}
    static void skipUnknownField(Parcel p, int header) {}
    /**
     * Always 0, ignoring the parcel.
     */
    static int readInt(Parcel p, int header) { return 0; }
    static int readIntField(Parcel p, int header) { return 0; }
    static boolean readBoolean(Parcel p, int header) { return false; }
    static String readString(Parcel p, int header) { return null; }
    static String createString(Parcel p, int header) { return null; }
    static IBinder readBinder(Parcel p, int header) { return null; }
    static <T> T readParcelable(Parcel p, int header, Parcelable.Creator<T> creator) { return null; }
}
