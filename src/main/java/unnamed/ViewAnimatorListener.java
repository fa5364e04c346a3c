/*
 * Animation listener for showing the action mode view. On start it makes the view visible,
 * announces it to accessibility services and asks the parent to reapply insets. On end it forces
 * full opacity and detaches itself from the controller's fade animation.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class ViewAnimatorListener extends ViewPropertyAnimatorListenerAdapter {

    public final ActionModeController viewHolder;

    public ViewAnimatorListener(ActionModeController controller) {
        this.viewHolder = controller;
    }

    @Override
    public void onAnimationEnd(View view) {
        this.viewHolder.actionModeView.setAlpha(1.0F);
        // The listener is unset before the reference is cleared, because afterwards this animation
        // can no longer be reached through the controller.
        this.viewHolder.fadeAnimation.setListener((ViewPropertyAnimatorListener) null);
        this.viewHolder.fadeAnimation = null;
    }

    @Override
    public void onAnimationStart(View view) {
        this.viewHolder.actionModeView.setVisibility(View.VISIBLE);
        this.viewHolder.actionModeView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        if (this.viewHolder.actionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) this.viewHolder.actionModeView.getParent());
        }
    }
}
