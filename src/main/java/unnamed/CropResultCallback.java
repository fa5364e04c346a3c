/*
 * Turns the music fragment's two-argument crop result into either a confirmation or a message on
 * that fragment, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CropResultCallback extends Lambda<Unit> implements Function2<Boolean, String, Unit> {
    public final MusicFragment fragment;

    public CropResultCallback(MusicFragment fragment) {
        // Passes arity 2 to match the two parameters of invoke.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean success, String message) {
        // When the flag is true the message is ignored and the selection confirmed; otherwise only
        // the message is shown.
        if (success) {
            fragment.confirmSelection();
        } else {
            fragment.showMessage(message);
        }
        return Unit.INSTANCE;
    }
}
