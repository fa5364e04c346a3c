package unnamed;

import android.app.Activity;

/**
 * Adds nothing to ActivityBoundBase beyond a constructor taking an Activity.
 */
public final class ActivityBoundHelper extends ActivityBoundBase {
  public ActivityBoundHelper(Activity activity) {
    super(activity);
  }
}
