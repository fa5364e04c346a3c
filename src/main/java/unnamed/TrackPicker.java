package unnamed;

public interface TrackPicker {

    /**
     * Receives the group and zero or more track values.
     */
    public interface Factory {
        TrackPicker create(MediaTrackGroup group, int... tracks);
    }
}
