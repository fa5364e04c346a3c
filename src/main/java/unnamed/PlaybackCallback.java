/*
 * On any playback change, whatever the playing value, releases the owner's player if one is set;
 * the flag itself is not read.
 */
package unnamed;

import com.google.android.exoplayer2.Player;

public final class PlaybackCallback implements PlayerEventListener {
    public final PlaybackHost owner;

    public PlaybackCallback(PlaybackHost playbackHost) {
        this.owner = playbackHost;
    }

    @Override
    public final void onPlaybackChanged(boolean playing) {
        Player controller = this.owner.playback;
        if (controller != null) {
            controller.release();
        }

    }
}
