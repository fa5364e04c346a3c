/*
 * Drives the effect editor end to end under Robolectric, running a real ffmpeg binary from the
 * path. The first test writes a two-second test pattern as numbered JPEG frames plus a sine track.
 * It holds one effect for about a second, exports, and compares per-frame brightness of the saved
 * video with the source, using the brightness helper for both sides. The second test starts two
 * endless ffmpeg runs, one through FFmpegTask and one through FfmpegCommand, and cancels them. It
 * then checks that the listener's busy flag is cleared and that both wake locks are released.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.PowerManager;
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
import org.robolectric.shadows.ShadowPowerManager;

import java.time.Duration;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class EffectVideoFragmentTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** The mean brightness of each frame, one byte a frame. */
    private static byte[] brightness(String input) throws Exception {
        // scale=1:1 shrinks each frame to a single pixel and format=gray makes that pixel one luma
        // byte, so stdout holds exactly one byte per frame; twenty input frames give a twenty-byte
        // array.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", input, "-vf", "scale=1:1,format=gray", "-f", "rawvideo", "-").start();
        byte[] frames = process.getInputStream().readAllBytes();
        // A non-zero exit fails the test here, so a truncated or empty array is never compared.
        assertEquals(0, process.waitFor());
        return frames;
    }

    @Test
    public void aHeldEffectIsEncodedIntoTheSavedVideo() throws Exception {
        // AsyncTask bodies run inline on the calling thread, so export work happens while the
        // looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Every source is reported as 2000 ms long, the same as the tone's length and the duration
        // passed to newInstance.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        String frames = VideoFileHelper.getAppDir() + "/%d.jpg";
        // rate=10 for two seconds gives twenty frames, numbered from 0 by -start_number.
        VideoTrimFragmentTest.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "2", "-start_number", "0", frames);
        String audio = temp.getRoot() + "/a.m4a";
        VideoTrimFragmentTest.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine", "-t", "2", audio);
        // Reading the %d pattern gives one byte per source frame, twenty in all.
        byte[] original = brightness(frames);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.addFragment(R.id.frame_container, EffectVideoFragment.Companion.newInstance(audio, 2000L), "effects", false);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView effects = activity.findViewById(R.id.rcvEffects);
        // Without measure and layout the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null; a 2000-pixel-wide window keeps position
        // 10 bound.
        effects.measure(0, 0);
        effects.layout(0, 0, 2000, 200);
        View flash = effects.findViewHolderForAdapterPosition(10).itemView;
        // The press at position 10 starts the effect, which stays on until the ACTION_UP below.
        flash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Ten rounds of 100 ms advance both the Robolectric clock and wall time by one second in
        // all, half of the two-second clip, so about ten of twenty frames should carry the effect.
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        flash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Done starts the export; with the inline executor, the next idle lets it finish and swap
        // in the preview.
        activity.findViewById(R.id.imgDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getCurrentFragment() instanceof PreviewFragment);
        String video = activity.getCurrentFragment().getArguments().getString("key_path");
        assertTrue(video.startsWith(VideoFileHelper.getDataFolder() + "/video_effect_"));
        byte[] saved = brightness(video);
        // The saved video has three frames per source frame, so saved frame 3*i is compared with
        // source frame i; twenty source frames give sixty saved ones.
        assertEquals(3 * original.length, saved.length);
        int changed = 0;
        for (int frame = 0; frame < original.length; frame++) {
            // & 255 turns signed bytes into levels from 0 to 255, and a gap above 60 counts the
            // frame as changed.
            if (Math.abs((saved[3 * frame] & 255) - (original[frame] & 255)) > 60) changed++;
        }
        // Some but not all frames differ, which shows the effect covers only the held span.
        assertTrue(changed > 0 && changed < original.length);
    }

    @Test
    public void cancelledRunsClearTheBusyStateAndReleaseTheWakeLock() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // A one-element array lets the anonymous listener set a flag that the test reads
        // afterwards.
        boolean[] busy = {false};
        CommandListener listener = new CommandListener() {
            public void setBusy(boolean value) { busy[0] = value; }
            public void onBusyChanged(boolean value) { busy[0] = value; }
            public void onProgressChanged(int index) { }
            public void setProgress(int progress) { }
            public void onProgress(int progress) { }
        };
        // Reads a tone in real time, so it runs until it is cancelled.
        String[] endless = {"-re", "-f", "lavfi", "-i", "sine", "-f", "null", "-"};
        // The task reports its busy state through the listener checked below; the command is given
        // the same endless arguments.
        FFmpegTask task = new FFmpegTask(new FFmpegTask.FFmpegBuilder(listener, endless, 1L, true, (ok, out) -> Unit.INSTANCE));
        FfmpegCommand command = new FfmpegCommand(null, endless, 0, true, false, false, 1, (ok, out) -> Unit.INSTANCE);
        task.start();
        // Taking the latest wake lock right after each start ties one lock to each runner for the
        // checks at the end.
        PowerManager.WakeLock taskLock = ShadowPowerManager.getLatestWakeLock();
        command.execute();
        PowerManager.WakeLock commandLock = ShadowPowerManager.getLatestWakeLock();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(busy[0]);
        // Half a second of real time lets both runs get going before they are cancelled.
        Thread.sleep(500);
        task.cancel();
        command.cancel();
        // cancelAll also stops anything still running through the shared FFmpegRunner.
        FFmpegRunner.INSTANCE.cancelAll();
        // Polls at most 100 times at 50 ms, five seconds in all, and idles the looper each round
        // so posted callbacks run. The loop stops as soon as neither runner reports running.
        for (int wait = 0; wait < 100 && (task.isRunning() || command.isRunning()); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The extra pause and idle let callbacks posted after isRunning turns false reach the main
        // thread before the asserts.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(busy[0]);
        assertFalse(taskLock.isHeld());
        assertFalse(commandLock.isHeld());
    }
}
