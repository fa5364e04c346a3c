/*
 * Thin wrapper around a single Android Handler. Messages obtained here come from that Handler and
 * target it, but they are not sent until someone sends them.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class HandlerMessenger {
   public final Handler handler;

   public HandlerMessenger(Handler handler) {
      this.handler = handler;
   }

   public Message obtainMessage(int what, Object obj) {
      return this.handler.obtainMessage(what, obj);
   }

   public Message obtainMessage(int what, int arg1, int arg2) {
      return this.handler.obtainMessage(what, arg1, arg2);
   }

   public boolean sendEmptyMessage(int what) {
      return this.handler.sendEmptyMessage(what);
   }
}
