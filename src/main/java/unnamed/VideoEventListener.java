/*
 * EventDispatcher delivers video size changes to a listener on the thread of a given handler.
 * Without a listener, the handler is dropped and dispatchEvent does nothing. With one, a null
 * handler throws at construction.
 */
package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.video.VideoListener;

public interface VideoEventListener {
    public static final class EventDispatcher {
        public final Handler handler;
        public final VideoEventListener listener;

        public EventDispatcher(Handler handler, VideoEventListener listener) {
            if (listener != null) {
                if (handler == null) {
                    throw new NullPointerException();
                }
            } else {
                handler = null;
            }
            this.handler = handler;
            this.listener = listener;
        }

        public void dispatchEvent(int width, int height, int rotation, float ratio) {
            if (this.listener != null) {
                // The listener must be an ExoPlayer VideoListener, since the cast throws
                // otherwise. The four values arrive unchanged, but later, on the handler's thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ((VideoListener) EventDispatcher.this.listener).onVideoSizeChanged(width, height, rotation, ratio);
                    }
                });
            }
        }
    }
}
