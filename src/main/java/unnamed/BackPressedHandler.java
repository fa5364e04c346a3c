package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The screen whose activity BackPressedFunction sends back.
 */
public final class BackPressedHandler {
    public final Fragment this$0;

    public BackPressedHandler(Fragment fragment) {
        this.this$0 = fragment;
    }
}
