// Stand-in for the player's component listener that SurfaceDispatcher (an ExoPlayer copy) calls.
package unnamed;

import android.view.Surface;

public class VideoPlayer {
    public interface ComponentListener {
        void onFirstFrameRendered(Surface surface);
    }
}
