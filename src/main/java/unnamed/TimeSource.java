package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * Gives the current wn and a timestamp, and converts a given wn.
 */
public interface TimeSource {
    public PlaybackParameters getCurrent();

    public long getTimestamp();

    public PlaybackParameters transform(PlaybackParameters value);
}
