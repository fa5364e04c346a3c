/*
 * Holds one bucket's url, thumb, lock flag, count, timestamp and enabled flag, and moves it across
 * Android parcels: writeToParcel writes the six fields in a fixed order and BucketCreator reads
 * them back in that same order to build a new Bucket. The constructors reject a null url or thumb,
 * and release lowers count toward zero, clearing locked when it gets there.
 */
package com.dorvetor.videoslideshow.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class Bucket implements Parcelable {

  /**
   * Android looks up this static field by name to rebuild Bucket objects from a parcel.
   */
  public static final BucketCreator CREATOR = new BucketCreator(null);

  public String url;
  public boolean locked;
  public int count;

  public String thumb;
  public long timestamp;

  public boolean enabled;

  public Bucket(
      String url,
      boolean locked,
      int count,
      String thumb,
      long timestamp,
      boolean enabled) {
    // checkNotNullParameter throws on null, so a Bucket never starts with a null url or thumb.
    if (url == null) {
      Intrinsics.checkNotNullParameter(url, "url");
      throw null;
    }
    if (thumb == null) {
      Intrinsics.checkNotNullParameter(thumb, "thumb");
      throw null;
    }

    this.url = url;
    this.locked = locked;
    this.count = count;
    this.thumb = thumb;
    this.timestamp = timestamp;
    this.enabled = enabled;
  }

  /**
   * enabled defaults to false here.
   */
  public Bucket(String url, boolean locked, int count, String thumb, long timestamp) {
    this(url, locked, count, thumb, timestamp, false);
  }

  // Each set bit of the mask replaces the matching argument with its default value.
  public Bucket(String url, boolean locked, int count, String thumb, long timestamp, boolean enabled, int mask) {
    // Example: mask 36 sets bits 4 and 32, so count becomes 0 and enabled false while the other
    // arguments pass through; url has no bit and is always taken as given.
    this(url, (mask & 2) != 0 ? false : locked, (mask & 4) != 0 ? 0 : count, (mask & 8) != 0 ? "" : thumb,
        (mask & 16) != 0 ? 0L : timestamp, (mask & 32) != 0 ? false : enabled);
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

  /**
   * Decrements count only while it is above zero, so it never goes negative; count 1 becomes 0 and
   * locked is cleared, while count 0 is left alone with locked untouched.
   */
  public final void release() {
    if (this.count > 0) {
      int i = this.count - 1;
      this.count = i;
      if (i == 0) {
        this.locked = false;
      }
    }
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (parcel == null) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      throw null;
    }
    // Field order here must match the reads in createFromParcel; booleans go out as a 1 or 0 byte
    // and come back as true for any nonzero byte.
    parcel.writeString(this.url);
    parcel.writeByte(this.locked ? (byte) 1 : 0);
    parcel.writeInt(this.count);
    parcel.writeString(this.thumb);
    parcel.writeLong(this.timestamp);
    parcel.writeByte(this.enabled ? (byte) 1 : 0);
  }

  public static final class BucketCreator implements Creator
  {

      public BucketCreator(DefaultConstructorMarker defaultConstructorMarker) {
          super();
      }

      @Override
      public Bucket createFromParcel(Parcel parcel) {
          if (parcel == null) {
              Intrinsics.checkNotNullParameter(parcel, "parcel");
              throw null;
          }
          String url = parcel.readString();
          // Throws if the parcel yields a null string, before the constructor's own check runs.
          Intrinsics.checkExpressionValueIsNotNull((Object) url, "parcel.readString()");
          boolean locked = parcel.readByte() != ((byte) 0);
          int count = parcel.readInt();
          String thumb = parcel.readString();
          Intrinsics.checkExpressionValueIsNotNull((Object) thumb, "parcel.readString()");
          // Java evaluates arguments left to right, so readLong runs before the last readByte,
          // matching the write order of timestamp then enabled.
          return new Bucket(
              url,
              locked,
              count,
              thumb,
              parcel.readLong(),
              parcel.readByte() != ((byte) 0));
      }

      @Override
      public Bucket[] newArray(int size) {
          return new Bucket[size];
      }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
