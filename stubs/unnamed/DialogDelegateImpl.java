// Stand-in for appcompat's dialog delegate implementation as DelegatingDialog (a copy) reads it: the
// window's decor serves as sub-decor and content view.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

public class DialogDelegateImpl extends DialogDelegate {
    public final Window.Callback windowCallback;
    public final View subDecor;
    public final View contentView;
    public ActionBar actionBar;
    public OnStopListener stopListener;

    public DialogDelegateImpl(Context context, Window window, AppCompatCallback callback) {
        windowCallback = window.getCallback();
        // Both are the window decor; appcompat inflates its own sub-decor and content frame.
        subDecor = contentView = window.getDecorView();
    }

    public void ensureSubDecor() {
    }

    public void onStopped() {
    }

    public interface OnStopListener {
        void onStop();
    }
}
