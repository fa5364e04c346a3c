package unnamed;

import static org.junit.Assert.*;

import android.os.IBinder;
import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** The ads and player copies that the app bundles: their rules on plain input. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {
    @Test
    public void aacConfigGivesItsSampleRateAndChannels() throws Exception {
        // AAC LC, 44.1 kHz (index 4), stereo.
        Pair<Integer, Integer> config = AudioConfigUtil.parseAudioSpecificConfig(AudioConfigUtil.buildAudioSpecificConfig(2, 4, 2));
        // Parsing the built bytes gives back the rate 44100 for index 4 and the channel count 2.
        assertEquals(44100, (int) config.first);
        assertEquals(2, (int) config.second);
    }

    @Test
    public void pausingHoldsTheDelayedTaskAndResumingRunsItAgain() {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        DelayedTaskScheduler scheduler = new DelayedTaskScheduler(executor, new DefaultClock());
        // The 60 s delay keeps the task pending for the whole test, so isCancelled reflects only
        // pausing and never completion.
        scheduler.schedule(60_000, () -> { });
        scheduler.setPaused(true);
        assertTrue(scheduler.pendingTask.isCancelled());
        // A cancelled Future can never become uncancelled, so after resuming, pendingTask must
        // hold a new future.
        scheduler.setPaused(false);
        assertFalse(scheduler.pendingTask.isCancelled());
        // shutdownNow drops the rescheduled task and stops the executor thread.
        executor.shutdownNow();
    }

    @Test
    public void parcelArraysAndLocalBindersKeepWhatTheyAreGiven() {
        assertEquals(3, new ZzoiCreator().newArray(3).length);
        IBinder listener = new OnAdMetadataChangedListenerStub() { };
        // asInterface on a binder that is itself the stub returns that same object, with no proxy
        // around it.
        assertSame(listener, OnAdMetadataChangedListenerStub.asInterface(listener));
        IBinder callback = new AppOpenLoadCallbackStub() { };
        assertSame(callback, AppOpenLoadCallbackStub.asInterface(callback));
    }
}
