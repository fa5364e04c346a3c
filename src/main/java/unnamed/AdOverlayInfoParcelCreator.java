/*
 * Rebuilds an AdOverlayInfoParcel from a parcel in the tagged-field layout that ParcelReader
 * handles. createFromParcel reads the header to get the end offset. It then loops over field
 * headers and, by field id, calls the typed reader for that field and stores the value in a local.
 * Ids without a case go to skipUnknown. Fields absent from the parcel keep their null, false or 0
 * defaults. finishHeader receives the end offset once the loop is done, and the locals are then
 * passed positionally to the AdOverlayInfoParcel constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzb;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.internal.ads.zzawv;

public final class AdOverlayInfoParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Each local holds the value for one field id. If an id never appears in the parcel, the
        // constructor gets the default set here.
        zzb parcelableField2 = null;
        IBinder binderField3 = null;
        IBinder binderField4 = null;
        IBinder binderField5 = null;
        IBinder binderField6 = null;
        String stringField7 = null;
        String stringField9 = null;
        IBinder binderField10 = null;
        String stringField13 = null;
        zzawv parcelableField14 = null;
        String stringField16 = null;
        zzi parcelableField17 = null;
        IBinder binderField18 = null;
        boolean booleanField8 = false;
        int intField11 = 0;
        int intField12 = 0;
        // Each pass reads one field header and hands it to the reader for that id, which consumes
        // the field's payload. The loop stops once the read position reaches the end offset from
        // readHeader.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (65535 & header) {
                case 2:
                    parcelableField2 = ParcelReader.readParcelable(parcel, header, zzb.CREATOR);
                    break;
                case 3:
                    binderField3 = ParcelReader.readBinder(parcel, header);
                    break;
                case 4:
                    binderField4 = ParcelReader.readBinder(parcel, header);
                    break;
                case 5:
                    binderField5 = ParcelReader.readBinder(parcel, header);
                    break;
                case 6:
                    binderField6 = ParcelReader.readBinder(parcel, header);
                    break;
                case 7:
                    stringField7 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    booleanField8 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    stringField9 = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    binderField10 = ParcelReader.readBinder(parcel, header);
                    break;
                case 11:
                    intField11 = ParcelReader.readIntField(parcel, header);
                    break;
                case 12:
                    intField12 = ParcelReader.readIntField(parcel, header);
                    break;
                case 13:
                    stringField13 = ParcelReader.readString(parcel, header);
                    break;
                case 14:
                    parcelableField14 = ParcelReader.readParcelable(parcel, header, zzawv.CREATOR);
                    break;
                case 16:
                    stringField16 = ParcelReader.readString(parcel, header);
                    break;
                case 17:
                    parcelableField17 = ParcelReader.readParcelable(parcel, header, zzi.CREATOR);
                    break;
                case 18:
                    binderField18 = ParcelReader.readBinder(parcel, header);
                    break;
                // Ids with no case, including 1 and 15, are given to skipUnknown with their header
                // so the loop can continue to the next field.
                default:
                    ParcelReader.skipUnknown(parcel, header);
                    break;
            }
        }
        // Runs after all fields are read and before the object is built, using the same end offset
        // that bounded the loop.
        ParcelReader.finishHeader(parcel, end);
        // Arguments follow ascending field-id order (2 through 18, with no 1 or 15). Swapping two
        // of them would silently give values to the wrong constructor parameters.
        return new AdOverlayInfoParcel(parcelableField2, binderField3, binderField4, binderField5, binderField6, stringField7, booleanField8, stringField9, binderField10, intField11, intField12, stringField13, parcelableField14, stringField16, parcelableField17, binderField18);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdOverlayInfoParcel[i];
    }
}
