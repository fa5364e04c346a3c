package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * Gives the current PlaybackParameters and a timestamp, and converts given PlaybackParameters.
 */
public interface TimeSource {
    public PlaybackParameters getCurrent();

    public long getTimestamp();

    public PlaybackParameters transform(PlaybackParameters value);
}
