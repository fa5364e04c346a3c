// Stand-in for the unknown base of ActivityBoundHelper: built from an Activity.
package unnamed;

import android.app.Activity;

public class ActivityBoundBase {
    public ActivityBoundBase(Activity activity) {
    }
}
