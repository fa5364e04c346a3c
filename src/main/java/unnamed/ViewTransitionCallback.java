package unnamed;

import androidx.appcompat.view.ActionMode;

public interface ViewTransitionCallback {
    ActionMode build(ActionMode.Callback target);

    void remove(ActionMode binding);

    void add(ActionMode binding);
}
