/*
 * Exercises RunFFmpegService and FFmpegRunner with real ffmpeg runs. runService starts the service
 * with a command, a progress flag, a 2000 ms duration and a Messenger, then waits for the service
 * to stop itself. Each message's data bundle is collected, and the tests check the sequence of
 * data keys. The runner test checks exit codes, log lines and cancellation.
 */
package com.dorvetor.videoslideshow.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import com.arthenica.mobileffmpeg.Config;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.FFmpegRunner;

@RunWith(RobolectricTestRunner.class)
public class RunFFmpegServiceTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Starts the service as the host does; returns the bundles it sent, once it has stopped itself. */
    private List<Bundle> runService(boolean isProgress, String... cmd) throws InterruptedException {
        List<Bundle> received = new ArrayList<>();
        Intent intent = new Intent().putExtra("key_cmd", cmd).putExtra("key_is_progress", isProgress)
                .putExtra("key_duration", 2000L)
                .putExtra("key_messenger", new Messenger(new Handler(Looper.getMainLooper(), msg -> received.add(msg.getData()))));
        Service service = Robolectric.buildService(RunFFmpegService.class, intent).create().startCommand(0, 1).get();
        // The command runs off the test thread, so this polls every 20 ms for up to 60 s until the
        // service stops itself; after that, its foreground state must have ended.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < deadline) Thread.sleep(20);
        assertTrue(shadowOf(service).isForegroundStopped());
        shadowOf(Looper.getMainLooper()).idle();
        return received;
    }

    private static List<String> keys(List<Bundle> bundles) {
        List<String> keys = new ArrayList<>();
        for (Bundle bundle : bundles) keys.add(bundle.getString("data"));
        return keys;
    }

    @Test
    public void encodesFramesReportingProgressThenSuccess() throws Exception {
        String dir = tmp.getRoot().getPath();
        // Writes two 64x64 red frames, 0.png and 1.png, as input.
        FFmpegRunner.INSTANCE.execute(new String[]{"-f", "lavfi", "-i", "color=c=red:s=64x64", "-frames:v", "2", "-start_number", "0", dir + "/%d.png"});
        File out = new File(dir, "out.mp4");
        // At one input frame a second, the two frames make a 2000 ms video, which matches
        // key_duration, so progress can approach 100.
        List<Bundle> bundles = runService(true, "-framerate", "1", "-start_number", "0", "-i", dir + "/%d.png", "-c:v", "mpeg4", "-r", "30", out.getPath());
        List<String> keys = keys(bundles);
        // The sequence must be show, then at least one update, then success, and the last update
        // must exceed 50.
        int last = keys.size() - 1;
        assertEquals("key_show_progress", keys.get(0));
        assertEquals("key_success", keys.get(last));
        assertTrue(last > 1);
        for (String key : keys.subList(1, last)) assertEquals("key_update_progress", key);
        int progress = bundles.get(last - 1).getInt("key_progress");
        assertTrue(progress > 50 && progress <= 100);
        assertTrue(out.length() > 0);
    }

    @Test
    public void failingCommandReportsFailureWithOutput() throws Exception {
        List<Bundle> bundles = runService(false, "-i", new File(tmp.getRoot(), "missing.mp4").getPath(), new File(tmp.getRoot(), "out.mp4").getPath());
        // Without the progress flag the service sends a loading key, and the failure carries
        // ffmpeg's output.
        assertEquals(List.of("key_show_loading", "key_faild"), keys(bundles));
        assertTrue(bundles.get(1).getString("key_message_faild").contains("No such file or directory"));
    }

    @Test
    public void runnerReturnsExitCodesAndFeedsLogLines() throws Exception {
        // Copy-on-write because the log callback adds lines from ffmpeg's thread while this thread
        // scans them.
        List<String> lines = new CopyOnWriteArrayList<>();
        Config.INSTANCE.enableLogCallback(message -> {
            lines.add(message.getText());
            return Unit.INSTANCE;
        });
        assertEquals(0, FFmpegRunner.INSTANCE.execute(new String[]{"-version"}));
        assertTrue(lines.get(0).startsWith("ffmpeg version"));
        int[] code = new int[1];
        // nullsrc has no end, so this run lasts until it is cancelled; the first frame= line shows
        // it is encoding before cancelAll, and 255 is the expected exit code.
        Thread worker = new Thread(() -> code[0] = FFmpegRunner.INSTANCE.execute(new String[]{"-f", "lavfi", "-i", "nullsrc", "-f", "null", "-"}));
        worker.start();
        while (lines.stream().noneMatch(line -> line.startsWith("frame="))) Thread.sleep(20);
        FFmpegRunner.INSTANCE.cancelAll();
        worker.join();
        assertEquals(255, code[0]);
    }
}
