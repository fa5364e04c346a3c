/*
 * Runs the trim screen end to end under Robolectric, with the real ffmpeg and ffprobe tools run as
 * child processes to make and measure files. Each test makes a 5 s clip and lists it in
 * FakeMediaStore. It then opens MainActivity in one mode, trims the clip to the 20-60 range, and
 * checks the fragment that follows and the length of what was written.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.videoslideshow.FakeMediaStore;
import com.dorvetor.videoslideshow.MainActivity;
import com.dorvetor.videoslideshow.R;
import com.dorvetor.videoslideshow.common.seekbar.CrystalRangeSeekbarNew;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoTrimFragmentTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private MainActivity activity;

    /**
     * Merges stderr into stdout and reads all of it before waitFor, so a full pipe cannot stall
     * the child; a nonzero exit fails the test with that output as the message.
     */
    static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(output, 0, process.waitFor());
        return output.trim();
    }

    static double seconds(String path) throws Exception {
        // csv=p=0 makes ffprobe print only the duration in seconds, so the trimmed output parses
        // as one number.
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path));
    }

    @Before
    public void setUp() {
        FakeMediaStore.install();
        // AsyncTask work runs inline on the calling thread instead of on a pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Any data source reports a 2000 ms duration and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** Picks the test's 5 s video in the list of the job, chooses 20-60 % of it and taps done. */
    private Fragment trim(String from) throws Exception {
        String video = new File(temp.getRoot(), "in.mp4").getPath();
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-f", "lavfi", "-i", "sine",
                "-t", "5", "-pix_fmt", "yuv420p", video);
        FakeMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA, video,
                MediaStore.Video.Media.DURATION, "5000");
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("from", from)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcv_video);
        // RecyclerView creates view holders only during layout; without this the lookup below
        // gives null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Runs the work the click posted to the paused main looper, such as the fragment change,
        // before any views are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // No video decodes here, so the player never gets ready: the range works from the listed 5000 ms.
        CrystalRangeSeekbarNew range = activity.findViewById(R.id.ranger_bar);
        // Taking 20 % and 60 % of the listed 5000 ms gives 1000 ms to 3000 ms, a 2000 ms cut.
        range.setMinStartValue(20);
        range.setMaxStartValue(60);
        range.apply();
        activity.getCurrentFragment().requireView().findViewById(R.id.imgDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getCurrentFragment();
    }

    @Test
    public void cutModeCutsTheRangeAndOpensThePreview() throws Exception {
        Fragment preview = trim("key_cut");

        assertTrue(preview instanceof PreviewFragment);
        String cut = preview.getArguments().getString("key_path");
        assertTrue(cut.startsWith(VideoFileHelper.getDataFolder()));
        // (60 - 20) % of the 5 s clip is 2.0 s, checked to within 0.2 s.
        assertEquals(2.0, seconds(cut), 0.2);
    }

    @Test
    public void effectModeWritesFramesAndAudioAndOpensTheEffects() throws Exception {
        Fragment effects = trim("key_effect");

        assertTrue(effects instanceof EffectVideoFragment);
        String audio = effects.getArguments().getString(EffectVideoFragment.KEY_PATH);
        assertEquals(2.0, seconds(audio), 0.2);
        assertEquals(2000, effects.getArguments().getLong(EffectVideoFragment.KEY_DURATION));
        // Counts every entry of the app folder as a frame.
        int frames = new File(VideoFileHelper.getAppDir()).list().length;
        // 2 s at 10 fps is 20 frames, give or take one; names count up from 0, so with 20 frames
        // the last one is 19.jpg.
        assertTrue(frames >= 19 && frames <= 21 && new File(VideoFileHelper.getAppDir(), (frames - 1) + ".jpg").exists());
    }
}
