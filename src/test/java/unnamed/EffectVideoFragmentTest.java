package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.videoslideshow.MainActivity;
import com.dorvetor.videoslideshow.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EffectVideoFragmentTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** The mean brightness of each frame, one byte a frame. */
    private static byte[] brightness(String input) throws Exception {
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", input, "-vf", "scale=1:1,format=gray", "-f", "rawvideo", "-").start();
        byte[] frames = process.getInputStream().readAllBytes();
        assertEquals(0, process.waitFor());
        return frames;
    }

    @Test
    public void aHeldEffectIsEncodedIntoTheSavedVideo() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        String frames = VideoFileHelper.getAppDir() + "/%d.jpg";
        VideoTrimFragmentTest.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "2", "-start_number", "0", frames);
        String audio = temp.getRoot() + "/a.m4a";
        VideoTrimFragmentTest.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine", "-t", "2", audio);
        byte[] original = brightness(frames);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.addFragment(R.id.frame_container, EffectVideoFragment.Companion.newInstance(audio, 2000L), "effects", false);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView effects = activity.findViewById(R.id.rcvEffects);
        effects.measure(0, 0);
        effects.layout(0, 0, 2000, 200);
        View flash = effects.findViewHolderForAdapterPosition(10).itemView;
        flash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        flash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        activity.findViewById(R.id.imgDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getCurrentFragment() instanceof PreviewFragment);
        String video = activity.getCurrentFragment().getArguments().getString("key_path");
        assertTrue(video.startsWith(VideoFileHelper.getDataFolder() + "/video_effect_"));
        byte[] saved = brightness(video);
        assertEquals(3 * original.length, saved.length);
        int changed = 0;
        for (int frame = 0; frame < original.length; frame++) {
            if (Math.abs((saved[3 * frame] & 255) - (original[frame] & 255)) > 60) changed++;
        }
        assertTrue(changed > 0 && changed < original.length);
    }
}
