// Stand-in for appcompat's alert controller (package-private there), as the copied alert classes use it.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

public class AlertController {
    public View g;

    public static void a(View view, View contentView, View panelView) {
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
