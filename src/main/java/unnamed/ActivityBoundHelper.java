package unnamed;

import android.app.Activity;

/**
 * Adds nothing to dz beyond a constructor taking an Activity.
 */
public final class ActivityBoundHelper extends dz {
  public ActivityBoundHelper(Activity activity) {
    super(activity);
  }
}
