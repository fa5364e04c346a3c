/*
 * Rebuilds a zzxy from a parcel by reading field headers up to the end given by the object header,
 * keeping the string field and skipping the rest.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzxy;

public final class StringHolderCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateObjectHeader(parcel);
    // Stays null when the parcel has no such field.
    String value = null;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Field id 15 holds the string value
      if ((header & '\uffff') != 15) {
         ParcelReader.skipUnknownField(parcel, header);
      } else {
        value = ParcelReader.createString(parcel, header);
      }
    }

    ParcelReader.ensureAtEnd(parcel, end);
    return new zzxy(value);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzxy[size];
  }
}
