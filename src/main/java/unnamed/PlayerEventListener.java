/*
 * The flag tells the listener whether playback is now running.
 */
package unnamed;

/**
 * Hears that a screen's playback changed.
 */
public interface PlayerEventListener {
    void onPlaybackChanged(boolean playing);
}
