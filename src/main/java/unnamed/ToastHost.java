/*
 * Wraps one fragment; owner is set to this same object in the constructor and never changes.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The screen whose context ShowToastAction toasts in, through its owner.
 */
public final class ToastHost {
    public final ToastHost owner;
    public final Fragment fragment;

    public ToastHost(Fragment fragment) {
        this.owner = this;
        this.fragment = fragment;
    }
}
