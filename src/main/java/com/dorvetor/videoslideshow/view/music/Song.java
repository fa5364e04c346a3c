/*
 * Describes one song (id, optional background bitmap, artist, title, uri, display name, duration
 * and a start and end range) plus selection and playback flags, and carries it through Android
 * parcels. The constructor and copy reject null text fields but accept a null bitmap. copy$default
 * fills chosen arguments from an existing song and passes them to copy, which builds a new
 * instance. equals, hashCode and toString cover all eleven fields, and writeToParcel and
 * SongCreator.createFromParcel share one field order.
 */
package com.dorvetor.videoslideshow.view.music;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Song implements Parcelable {

  public static final SongCreator CREATOR = new SongCreator(null);

  public final String id;
  public final Bitmap background;
  public final String artist;
  public final String title;
  public final String uri;
  public final String displayName;

  public final long duration;
  /**
   * startTime, endTime, selected and playing are mutable yet feed equals and hashCode, so changing
   * them while the song sits in a hash-based collection changes its hash there.
   */
  public long startTime;
  public long endTime;

  public boolean selected;
  public boolean playing;

  public Song(
      String id,
      Bitmap bitmap,
      String artist,
      String title,
      String uri,
      String displayName,
      long duration,
      long startTime,
      long endTime,
      boolean selected,
      boolean playing) {
    // Each required text field is checked in turn; checkNotNullParameter throws on the first null,
    // so no Song is built with missing text.
    if (id == null) {
      Intrinsics.checkNotNullParameter(id, "id");
      throw null;
    }
    if (artist == null) {
      Intrinsics.checkNotNullParameter(artist, "artist");
      throw null;
    }
    if (title == null) {
      Intrinsics.checkNotNullParameter(title, "title");
      throw null;
    }
    if (uri == null) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      throw null;
    }
    if (displayName == null) {
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      throw null;
    }

    this.id = id;
    // The bitmap has no null check, so background may be null; equals, hashCode, toString and the
    // parcel code all allow for that.
    this.background = bitmap;
    this.artist = artist;
    this.title = title;
    this.uri = uri;
    this.displayName = displayName;
    this.duration = duration;
    this.startTime = startTime;
    this.endTime = endTime;
    this.selected = selected;
    this.playing = playing;
  }

  /**
   * Builds a fresh Song from exactly the given arguments with the same null checks as the
   * constructor; it does not read this song's fields, which copy$default supplies.
   */
  public final Song copy(
      String id,
      Bitmap bitmap,
      String artist,
      String title,
      String uri,
      String displayName,
      long duration,
      long startTime,
      long endTime,
      boolean selected,
      boolean playing) {
    if (id == null) {
      Intrinsics.checkNotNullParameter(id, "id");
      throw null;
    }
    if (artist == null) {
      Intrinsics.checkNotNullParameter(artist, "artist");
      throw null;
    }
    if (title == null) {
      Intrinsics.checkNotNullParameter(title, "title");
      throw null;
    }
    if (uri == null) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      throw null;
    }
    if (displayName == null) {
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      throw null;
    }
    return new Song(
        id,
        bitmap,
        artist,
        title,
        uri,
        displayName,
        duration,
        startTime,
        endTime,
        selected,
        playing);
  }

  // Each set bit of the mask keeps the song's own value for the matching argument.
  public static Song copy$default(
      Song song,
      String id,
      Bitmap bitmap,
      String artist,
      String title,
      String uri,
      String displayName,
      long duration,
      long startTime,
      long endTime,
      boolean selected,
      boolean playing,
      int mask) {
    // Example: mask 1536 sets bits 512 and 1024, so the new song takes selected and playing from
    // the source song and every other field from the arguments.
    return song.copy(
        (mask & 1) != 0 ? song.id : id,
        (mask & 2) != 0 ? song.background : bitmap,
        (mask & 4) != 0 ? song.artist : artist,
        (mask & 8) != 0 ? song.title : title,
        (mask & 16) != 0 ? song.uri : uri,
        (mask & 32) != 0 ? song.displayName : displayName,
        (mask & 64) != 0 ? song.duration : duration,
        (mask & 128) != 0 ? song.startTime : startTime,
        (mask & 256) != 0 ? song.endTime : endTime,
        (mask & 512) != 0 ? song.selected : selected,
        (mask & 1024) != 0 ? song.playing : playing);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (parcel == null) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      throw null;
    }
    parcel.writeString(this.id);
    // writeParcelable records the bitmap or a null marker, so a null background survives the round
    // trip.
    parcel.writeParcelable(this.background, flags);
    parcel.writeString(this.artist);
    parcel.writeString(this.title);
    parcel.writeString(this.uri);
    parcel.writeString(this.displayName);
    parcel.writeLong(this.duration);
    parcel.writeLong(this.startTime);
    parcel.writeLong(this.endTime);
    // Booleans are written as one byte each, 1 or 0, last in the record after the three longs.
    parcel.writeByte(this.selected ? (byte) 1 : (byte) 0);
    parcel.writeByte(this.playing ? (byte) 1 : (byte) 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof Song) {
        Song song = (Song) obj;
        // areEqual treats two nulls as equal and otherwise calls equals, so the nullable bitmap
        // compares without a separate null check.
        if (Intrinsics.areEqual((Object) this.id, (Object) song.id)
            && Intrinsics.areEqual(this.background, song.background)
            && Intrinsics.areEqual((Object) this.artist, (Object) song.artist)
            && Intrinsics.areEqual((Object) this.title, (Object) song.title)
            && Intrinsics.areEqual((Object) this.uri, (Object) song.uri)
            && Intrinsics.areEqual((Object) this.displayName, (Object) song.displayName)) {
          // The longs and flags are compared only after all text fields and the bitmap match; any
          // mismatch falls through to return false.
          if (this.duration == song.duration) {
            if (this.startTime == song.startTime) {
              if (this.endTime == song.endTime) {
                if (this.selected == song.selected) {
                  if (this.playing == song.playing) {
                    return true;
                  }
                }
              }
            }
          }
        }
      }
      return false;
    }
    // The same reference is equal without comparing any field.
    return true;
  }

  @Override
  public int hashCode() {
    String id = this.id;
    int displayNameHash = 0;
    // A 31-multiplier chain in the same field order as equals, with null contributing 0, so equal
    // songs give equal hashes.
    int idHash = (id != null ? id.hashCode() : 0) * 31;
    Bitmap bitmap = this.background;
    int backgroundHash = (idHash + (bitmap != null ? bitmap.hashCode() : 0)) * 31;
    String artist = this.artist;
    int artistHash = (backgroundHash + (artist != null ? artist.hashCode() : 0)) * 31;
    String title = this.title;
    int titleHash = (artistHash + (title != null ? title.hashCode() : 0)) * 31;
    String uri = this.uri;
    int uriHash = (titleHash + (uri != null ? uri.hashCode() : 0)) * 31;
    String displayName = this.displayName;
    if (displayName != null) {
      displayNameHash = displayName.hashCode();
    }
    int nameHash = (uriHash + displayNameHash) * 31;
    long duration = this.duration;
    // Each long is folded into an int by XORing its high and low halves; a duration of 5000 has a
    // zero high half and contributes 5000.
    int durationHash = (nameHash + ((int) (duration ^ (duration >>> 32)))) * 31;
    long startTime = this.startTime;
    int startHash = (durationHash + ((int) (startTime ^ (startTime >>> 32)))) * 31;
    long endTime = this.endTime;
    int endHash = (startHash + ((int) (endTime ^ (endTime >>> 32)))) * 31;
    boolean selected = this.selected;
    // Booleans contribute 1 for true and 0 for false.
    int selectedHash = (endHash + (selected ? 1 : 0)) * 31;
    boolean playing = this.playing;
    return selectedHash + (playing ? 1 : 0);
  }

  @Override
  public String toString() {
    // Produces text such as Song(id=7, background=null, ..., isPlaying=true); the flag labels
    // isSelected and isPlaying differ from the field names.
    StringBuilder sb = new StringBuilder();
    sb.append("Song(id=");
    sb.append(this.id);
    sb.append(", background=");
    sb.append(this.background);
    sb.append(", artist=");
    sb.append(this.artist);
    sb.append(", title=");
    sb.append(this.title);
    sb.append(", uri=");
    sb.append(this.uri);
    sb.append(", displayName=");
    sb.append(this.displayName);
    sb.append(", duration=");
    sb.append(this.duration);
    sb.append(", startTime=");
    sb.append(this.startTime);
    sb.append(", endTime=");
    sb.append(this.endTime);
    sb.append(", isSelected=");
    sb.append(this.selected);
    sb.append(", isPlaying=");
    sb.append(this.playing);
    sb.append(")");
    return sb.toString();
  }

  public static final class SongCreator implements Creator {
    public SongCreator(DefaultConstructorMarker defaultConstructorMarker) {
    }

    @Override
    public Song createFromParcel(Parcel parcel) {
      if (parcel == null) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        throw null;
      }
      String id = parcel.readString();
      Intrinsics.checkExpressionValueIsNotNull((Object) id, "parcel.readString()");
      // Reads with the Bitmap class loader and returns null when a null background was written.
      Bitmap bitmap = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
      String artist = parcel.readString();
      Intrinsics.checkExpressionValueIsNotNull((Object) artist, "parcel.readString()");
      String title = parcel.readString();
      Intrinsics.checkExpressionValueIsNotNull((Object) title, "parcel.readString()");
      String uri = parcel.readString();
      Intrinsics.checkExpressionValueIsNotNull((Object) uri, "parcel.readString()");
      String displayName = parcel.readString();
      Intrinsics.checkExpressionValueIsNotNull((Object) displayName, "parcel.readString()");
      long duration = parcel.readLong();
      long startTime = parcel.readLong();
      long endTime = parcel.readLong();
      // playing starts true and is cleared when its byte is zero, which is the same as reading it
      // as nonzero; selected is read first because it was written first.
      boolean playing = true;
      boolean selected = parcel.readByte() != ((byte) 0);
      if (parcel.readByte() == ((byte) 0)) {
        playing = false;
      }
      return new Song(
          id,
          bitmap,
          artist,
          title,
          uri,
          displayName,
          duration,
          startTime,
          endTime,
          selected,
          playing);
    }

    @Override
    public Song[] newArray(int size) {
      // Returns an array of null entries for the platform to fill.
      return new Song[size];
    }
  }
}
