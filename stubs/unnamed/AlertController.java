// Stand-in for appcompat's alert controller (package-private there), as the copied alert classes use it.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

public class AlertController {
    public View listView;

    /**
     * Empty here, unlike appcompat, which shows or hides each indicator by scrollability.
     */
    public static void manageScrollIndicators(View view, View upIndicator, View downIndicator) {
    }

    public static class AlertParams {
        public boolean[] mCheckedItems;
    }

    public static class RecycleListView extends ListView {
        public RecycleListView(Context context) {
            super(context);
        }
    }
}
