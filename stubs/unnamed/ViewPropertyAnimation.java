// Stand-in for the view property animator that ViewAnimatorController (an appcompat copy) drives.
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

public class ViewPropertyAnimation {
    public WeakReference<View> view;

    /**
     * Empty; ViewPropertyAnimatorCompat forwards to the view's animator.
     */
    public void setDuration(long duration) {
    }

    public void setListener(ViewPropertyAnimatorListener listener) {
    }

    public void cancel() {
    }
}
