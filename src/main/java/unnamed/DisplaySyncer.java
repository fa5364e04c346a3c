/*
 * Tracks the default display's refresh timing for video frame scheduling. updateFrameInterval
 * derives the frame interval and an 80% jitter threshold from the refresh rate. On API 17 and
 * later it builds a listener that reruns updateFrameInterval when the default display changes. All
 * instances share one vsync callback that samples Choreographer vsync times on its own handler
 * thread. Without a window manager, both the listener and the callback stay null.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

@TargetApi(16)
public final class DisplaySyncer
{
    public long adjustedOffsetNs;
    public long pendingAdjustedTimeNs;
    public long lastAdjustedTimeNs;
    public boolean synced;
    public long lastVsyncNs;
    public long lastFrameNs;
    public long frameCount;
    public final WindowManager windowManager;
    public final DisplayChangeListener displayListener;
    public final VsyncFrameCallback vsyncCallback;
    public long frameIntervalNs;
    public long jitterThresholdNs;
    
    public DisplaySyncer(final Context context) {
        DisplayChangeListener listener = null;
        WindowManager windowManager;
        // A null context yields no window manager, which disables both the display listener and
        // the vsync callback below.
        if (context == null) {
            windowManager = null;
        }
        else {
            windowManager = (WindowManager)context.getSystemService("window");
        }
        this.windowManager = windowManager;
        if (this.windowManager != null) {
            // The display listener needs API 17; on older versions displayListener stays null.
            if (Util.SDK_INT >= 17) {
                final DisplayManager displayManager = (DisplayManager)context.getSystemService("display");
                if (displayManager != null) {
                    listener = new DisplayChangeListener(displayManager);
                }
            }
            this.displayListener = listener;
            // Every instance shares the same static callback and its handler thread.
            this.vsyncCallback = VsyncFrameCallback.INSTANCE;
        }
        else {
            this.displayListener = null;
            this.vsyncCallback = null;
        }
        // Both stay unset until updateFrameInterval reads a display.
        this.frameIntervalNs = C.TIME_UNSET;
        this.jitterThresholdNs = C.TIME_UNSET;
    }
    
    public final boolean isFrameOutOfSync(final long frameTimeNs, final long vsyncTimeNs) {
        // True when the elapsed vsync time and the elapsed frame time differ by more than 20 ms;
        // for example, a 33 ms vsync span against a 10 ms frame span differs by 23 ms and counts
        // as out of sync.
        return Math.abs(vsyncTimeNs - this.lastVsyncNs - (frameTimeNs - this.lastFrameNs)) > 20000000L;
    }
    
    public final void updateFrameInterval() {
        // Needs a non-null windowManager; if the constructor found none, this throws a
        // NullPointerException.
        final Display defaultDisplay = this.windowManager.getDefaultDisplay();
        if (defaultDisplay != null) {
            // A 60 Hz display gives 1e9 / 60 truncated to 16,666,666 ns, which makes the threshold
            // 13,333,332 ns.
            this.frameIntervalNs = (long)(1.0E9 / defaultDisplay.getRefreshRate());
            this.jitterThresholdNs = this.frameIntervalNs * 80L / 100L;
        }
    }
    
    @TargetApi(17)
    public final class DisplayChangeListener implements DisplayManager.DisplayListener
    {
        public final DisplayManager displayManager;
        
        public DisplayChangeListener(final DisplayManager displayManager) {
            this.displayManager = displayManager;
        }
        
        @Override
        public void onDisplayAdded(final int displayId) {
        }
        
        @Override
        public void onDisplayChanged(final int displayId) {
            // Only changes to the default display refresh the interval.
            if (displayId == Display.DEFAULT_DISPLAY) {
                DisplaySyncer.this.updateFrameInterval();
            }
        }
        
        @Override
        public void onDisplayRemoved(final int displayId) {
        }
    }
    
    /**
     * Reference-counted vsync sampler. Message 1 adds a user and starts frame callbacks for the
     * first one. Message 2 removes a user and stops the callbacks at zero. Message 0 fetches the
     * Choreographer on the handler thread.
     */
    public static final class VsyncFrameCallback implements Choreographer.FrameCallback, Handler.Callback
    {
        public static final VsyncFrameCallback INSTANCE;
        public Choreographer choreographer;
        public final Handler handler;
        public final HandlerThread handlerThread;
        /**
         * Written on the handler thread; volatile makes each write visible to other threads.
         */
        public volatile long lastVsyncNanos;
        public int pendingCount;
        
        static {
            INSTANCE = new VsyncFrameCallback();
        }
        
        public VsyncFrameCallback() {
            // The handler thread is started and message 0 queued first, so
            // Choreographer.getInstance runs on that thread's looper (Choreographer instances are
            // per thread) before any later 1 or 2 message.
            this.lastVsyncNanos = C.TIME_UNSET;
            (this.handlerThread = new HandlerThread("ChoreographerOwner:Handler")).start();
            (this.handler = new Handler(this.handlerThread.getLooper(), this)).sendEmptyMessage(0);
        }
        
        @Override
        public void doFrame(final long lastVsyncNanos) {
            this.lastVsyncNanos = lastVsyncNanos;
            // Re-posts itself with a 500 ms delay, so vsync is sampled about twice a second rather
            // than on every frame.
            this.choreographer.postFrameCallbackDelayed(this, 500L);
        }
        
        @Override
        public boolean handleMessage(final Message message) {
            switch (message.what) {
                default: {
                    return false;
                }
                case 2: {
                    --this.pendingCount;
                    if (this.pendingCount == 0) {
                        this.choreographer.removeFrameCallback(this);
                        // Unset while no user holds the callback.
                        this.lastVsyncNanos = C.TIME_UNSET;
                    }
                    return true;
                }
                case 1: {
                    ++this.pendingCount;
                    if (this.pendingCount == 1) {
                        this.choreographer.postFrameCallback(this);
                    }
                    return true;
                }
                case 0: {
                    this.choreographer = Choreographer.getInstance();
                    return true;
                }
            }
        }
    }
}
