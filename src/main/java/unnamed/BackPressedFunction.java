/*
 * Single-argument Kotlin function that casts its argument to Number and then asks the host
 * activity of the handler's fragment to go back, returning Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackPressedFunction extends Lambda implements Function1 {
    public final BackPressedHandler handler;

    @Override
    public Object invoke(Object value) {
        ((Number) value).intValue();
        FragmentActivity activity = this.handler.fragment.getActivity();
        // getActivity returns null when the fragment is not attached. In that case the back press
        // is skipped.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }

    public BackPressedFunction(BackPressedHandler backPressedHandler) {
        super(1);
        this.handler = backPressedHandler;
    }
}
