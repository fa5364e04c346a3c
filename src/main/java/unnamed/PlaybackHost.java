/*
 * The player is a public field, so the code that releases it reaches it directly.
 */
package unnamed;

import com.google.android.exoplayer2.Player;

/**
 * A screen that keeps a player, which PlaybackCallback releases when the playback changes.
 */
public class PlaybackHost {
    public Player playback;
}
