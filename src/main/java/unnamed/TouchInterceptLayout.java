/*
 * RelativeLayout that passes touch events, while interception is enabled, to a TouchTracker
 * configured with the given tag and label. It never intercepts, so child views still receive every
 * event. Setting interceptDisabled stops the tracking.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
   public TouchTracker gestureHelper;
   public boolean interceptDisabled;

   public TouchInterceptLayout(Context context, String tag, String label) {
      super(context);
      TouchTracker tracker = new TouchTracker(context);
      tracker.tag = tag;
      this.gestureHelper = tracker;
      this.gestureHelper.label = label;
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      if(!this.interceptDisabled) {
         this.gestureHelper.track(event);
      }

      // Returning false leaves each event for the children to handle.
      return false;
   }
}
