// Stand-in for appcompat's dialog delegate as DelegatingDialog (a copy) calls it: does nothing.
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public class DialogDelegate {
    public void onCreate(Bundle bundle) {
    }

    public void installDecor() {
    }

    public void installViewFactory() {
    }

    public void invalidateOptionsMenu() {
    }

    /**
     * Empty; appcompat's delegate inflates this layout into its content view.
     */
    public void setContentView(int layoutId) {
    }

    public void setContentView(View view) {
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
    }

    public void setTitle(CharSequence title) {
    }
}
