/*
 * Runs MusicFragment inside MainActivity on top of a Target fragment, which receives the chosen
 * song through onActivityResult with request code 1 from setTargetFragment. setUp builds a real
 * five-second tone with the host's ffmpeg executable, tells ShadowMediaPlayer its length, and adds
 * two audio rows, one of which points at a file that doesn't exist. The tests select rows, drag
 * the range bar with synthetic touches and check what comes back.
 */
package com.dorvetor.videoslideshow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.videoslideshow.view.music.Song;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import unnamed.MusicFragment;

@RunWith(RobolectricTestRunner.class)
public class MusicFragmentTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** Stands for the editor or the preview: the screen the picker returns its song to. */
    public static class Target extends Fragment {
        int request;
        Song song;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The request code is kept even on a cancel; the song is read only on RESULT_OK, from
            // the key_music parcelable inside the key_extract bundle.
            request = requestCode;
            if (resultCode == Activity.RESULT_OK) {
                song = data.getBundleExtra("key_extract").getParcelable("key_music");
            }
        }
    }

    private File tone;
    private MainActivity main;
    private Target target;

    @Before
    public void setUp() throws Exception {
        FakeMediaStore.install();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        tone = temp.newFile("tone.mp3");
        // Needs ffmpeg on the host PATH; lavfi sine=d=5 writes a five-second sine tone, and the
        // exit code must be 0.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=d=5", tone.getPath())
                .inheritIO().start().waitFor());
        // ShadowMediaPlayer needs registered MediaInfo for a data source; this gives the tone 5000
        // ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tone.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        FakeMediaStore.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media._ID, "7",
                MediaStore.Audio.Media.ARTIST, "Artist", MediaStore.Audio.Media.TITLE, "Tone", MediaStore.Audio.Media.DATA, tone.getPath(),
                MediaStore.Audio.Media.DISPLAY_NAME, "tone.mp3", MediaStore.Audio.Media.DURATION, "5000");
        // This row's file is absent, and listsTheDeviceSongs expects only the tone to appear.
        FakeMediaStore.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media._ID, "8",
                MediaStore.Audio.Media.DATA, "/gone.mp3", MediaStore.Audio.Media.DURATION, "1000");

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        target = new Target();
        main.addFragment(R.id.frame_container, target, "target", false);
        MusicFragment music = MusicFragment.Companion.newInstance(null);
        music.setTargetFragment(target, 1);
        // The music screen goes over target, which is expected to become current again once a song
        // returns.
        main.addFragment(R.id.frame_container, music, "music", true);
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Clicks the song's row (select and play); returns the row. */
    private View pickSong() {
        RecyclerView list = main.findViewById(R.id.rcv_music);
        // Clicking selects and plays the first row; after idling, the row is fetched again and
        // returned.
        list.getChildAt(0).performClick();
        idle();
        return list.getChildAt(0);
    }

    private static void drag(View bar, float fromX, float toX) {
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // All three events share one timestamp: down lands at fromX, and move and up at toX,
            // all at mid-height.
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, action == MotionEvent.ACTION_DOWN ? fromX : toX, y, 0));
        }
    }

    /** The fragment base through a real screen: presenter made in onCreate and attached with the views, title, then the load. */
    @Test
    public void listsTheDeviceSongsThatExistUnderItsTitle() {
        // Only the existing tone counts, and the empty-state view stays hidden.
        assertEquals("Music", ((TextView) main.findViewById(R.id.screenName)).getText().toString());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rcv_music)).getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.no_music_view).getVisibility());
    }

    @Test
    public void anUntrimmedSongGoesBackAsItIs() {
        pickSong().findViewById(R.id.btnAddMusic).performClick();
        idle();

        assertEquals(1, target.request);
        // An untrimmed song returns with its original path and the full 5000 ms.
        assertEquals(tone.getPath(), target.song.uri);
        assertEquals(5000, target.song.endTime);
        assertSame(target, main.getCurrentFragment());
    }

    @Test
    public void aPausedPreviewIsReleasedWhenTheScreenCloses() {
        MusicFragment music = (MusicFragment) main.getCurrentFragment();
        pickSong().findViewById(R.id.imgPause).performClick();
        music.requireView().findViewById(R.id.imgBack).performClick();
        idle();

        assertSame(target, main.getCurrentFragment());
        // END is the shadow player's state after release, so pausing and then backing out still
        // frees the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music.player).getState());
    }

    @Test
    public void aTrimmedSongGoesBackAsTheCutFile() {
        View row = pickSong();
        View bar = row.findViewById(R.id.rangerBar_time);
        // Assumes the thumb centres run from radius to radius + track. The left thumb moves to
        // 20.5% and the right to 60.5%, so 0.4 of 5000 ms gives the expected endTime of 2000.
        float radius = bar.getHeight() / 4f, track = bar.getWidth() - 2 * radius;
        drag(bar, radius, radius + track * 0.205f);
        drag(bar, radius + track, radius + track * 0.605f);
        row.findViewById(R.id.btnAddMusic).performClick();
        idle();

        File cut = new File(target.song.uri);
        assertNotEquals(tone, cut);
        // The cut file must differ from the tone and be non-empty but smaller.
        assertTrue(cut.length() > 0 && cut.length() < tone.length());
        assertEquals(2000, target.song.endTime);
    }
}
