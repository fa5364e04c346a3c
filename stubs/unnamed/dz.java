// Stand-in for the unknown base of ActivityBoundHelper: built from an Activity.
package unnamed;

import android.app.Activity;

public class dz {
    public dz(Activity activity) {
    }
}
