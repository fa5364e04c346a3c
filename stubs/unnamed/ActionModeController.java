// Stand-in for appcompat's action-mode fields that ViewAnimatorListener (a copy) reads.
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class ActionModeController {
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnimation;
}
