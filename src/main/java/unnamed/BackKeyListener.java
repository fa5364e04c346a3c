/*
 * Shared listener that cancels a dialog on the back key and leaves other keys to the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public static final BackKeyListener INSTANCE = new BackKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Returning true consumes the event after cancelling the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key action is not checked, so both the down and the up event of one press reach
            // this call.
            dialogInterface.cancel();
            return true;
        }
        return false;
    }
}
