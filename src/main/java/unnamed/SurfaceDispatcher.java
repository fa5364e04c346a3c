package unnamed;

import android.view.Surface;

public class SurfaceDispatcher implements Runnable {
   public final EventListener2.EventDispatcher dispatcher;
   public final Surface surface;

   public SurfaceDispatcher(EventListener2.EventDispatcher dispatcher, Surface surface) {
      this.dispatcher = dispatcher;
      this.surface = surface;
   }

   @Override
   public void run() {
      EventListener2 listener = dispatcher.listener;
      Surface target = surface;
      ((VideoPlayer.ComponentListener) listener).onFirstFrameRendered(target);
   }
}
