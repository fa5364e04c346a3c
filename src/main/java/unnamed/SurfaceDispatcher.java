package unnamed;

import android.view.Surface;

public class SurfaceDispatcher implements Runnable {
   public final VideoEventListener.Dispatcher dispatcher;
   public final Surface surface;

   public SurfaceDispatcher(VideoEventListener.Dispatcher dispatcher, Surface surface) {
      this.dispatcher = dispatcher;
      this.surface = surface;
   }

   @Override
   public void run() {
      VideoEventListener listener = dispatcher.listener;
      Surface target = surface;
      ((VideoPlayer.ComponentListener) listener).onFirstFrameRendered(target);
   }
}
