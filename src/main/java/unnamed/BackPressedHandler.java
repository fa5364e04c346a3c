/*
 * Only wraps one fragment, fixed at construction; nothing checks it for null.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The screen whose activity BackPressedFunction sends back.
 */
public final class BackPressedHandler {
    public final Fragment fragment;

    public BackPressedHandler(Fragment fragment) {
        this.fragment = fragment;
    }
}
