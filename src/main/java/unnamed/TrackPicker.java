/*
 * Track picker type whose factory builds a picker from a group and track indices.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroup;

public interface TrackPicker {

    public interface Factory {
        TrackPicker create(TrackGroup group, int... tracks);
    }
}
