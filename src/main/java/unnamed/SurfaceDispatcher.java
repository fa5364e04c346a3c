/*
 * Runnable that tells the dispatcher's listener the first frame was rendered on the given surface.
 */
package unnamed;

import android.view.Surface;

public class SurfaceDispatcher implements Runnable {
   public final VideoEventListener.EventDispatcher dispatcher;
   public final Surface surface;

   public SurfaceDispatcher(VideoEventListener.EventDispatcher dispatcher, Surface surface) {
      this.dispatcher = dispatcher;
      this.surface = surface;
   }

   /**
    * The listener is cast to VideoPlayer.ComponentListener, so any other listener type throws
    * ClassCastException when this runs.
    */
   @Override
   public void run() {
      ((VideoPlayer.ComponentListener) dispatcher.listener).onFirstFrameRendered(surface);
   }
}
