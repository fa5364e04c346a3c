/*
 * When run, hands a format change to the dispatcher's listener, which it casts to the player
 * core's renderer listener, so a listener of any other type throws ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public class FormatDeliveryRunnable implements Runnable {
   public final RendererEventListener.Dispatcher dispatcher;
   public final Format format;

   public FormatDeliveryRunnable(RendererEventListener.Dispatcher dispatcher, Format format) {
      this.dispatcher = dispatcher;
      this.format = format;
   }

   @Override
   public void run() {
      ((MediaPlayerCore.RendererListener) this.dispatcher.listener).onFormatChanged(this.format);
   }
}
