/*
 * Handles the play/pause button of a song row. It flips song.playing and sets the matching icon,
 * then pauses or resumes the player of the MusicFragment reached through the row's adapter.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorvetor.videoslideshow.R;
import com.dorvetor.videoslideshow.view.music.Song;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final View itemView;
    public final Song song;
    public final SongAdapter.SongViewHolder holder;

    public PlayPauseClickListener(View view, SongAdapter.SongViewHolder songViewHolder, Song song) {
        this.itemView = view;
        this.holder = songViewHolder;
        this.song = song;
    }

    @Override
    public final void onClick(View view) {
        Song song = this.song;
        song.playing ^= true;
        if (song.playing) {
            ((AppCompatImageView)this.itemView.findViewById(ViewIds2.imgPause)).setImageResource(R.drawable.ic_pause_white_36dp);
        } else {
            ((AppCompatImageView)this.itemView.findViewById(ViewIds2.imgPause)).setImageResource(R.drawable.ic_play_arrow_white_36dp);
        }

        MusicFragment callback = (MusicFragment)this.holder.adapter.callBack;
        // The player branch is chosen by player.isPlaying(), not by song.playing. Resuming needs
        // currentSong to be set, and progressRunnable is posted to run after 200 ms.
        if (callback.player.isPlaying()) {
            callback.player.pause();
        } else if (callback.currentSong != null) {
            callback.player.start();
            callback.handler.postDelayed(callback.progressRunnable, 200L);
        }
    }
}
