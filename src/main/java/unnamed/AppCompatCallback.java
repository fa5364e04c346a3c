/*
 * Declares the three hooks through which a support action mode is offered, started and finished.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;

public interface AppCompatCallback {
    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);

    void onSupportActionModeFinished(ActionMode mode);

    void onSupportActionModeStarted(ActionMode mode);
}
