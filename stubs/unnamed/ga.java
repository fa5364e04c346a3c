// Stand-in for the view property animator that ViewAnimatorController (an appcompat copy) drives.
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

public class ga {
    public WeakReference<View> a;

    public void a(long startDelay) {
    }

    public void a(ViewPropertyAnimatorListener listener) {
    }

    public void a() {
    }
}
