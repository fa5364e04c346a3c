/*
 * Two-argument Kotlin callback that reports an export result to the presenter's view. Success
 * calls onExportSuccess, and failure shows the text as a message. Nothing happens when the view is
 * null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SetTextAction extends Lambda<Unit> implements Function2<Boolean, String, Unit>
{
    public final VideoExportAction presenter;
    
    public SetTextAction(final VideoExportAction presenter) {
        // Arity 2 matches the Function2 signature.
        super(2);
        this.presenter = presenter;
    }
    
    @Override
    public final Unit invoke(final Boolean success, final String text) {
        if (success) {
            final SignalsContract view = this.presenter.presenter.getView();
            if (view != null) {
                ((SlideshowEditorFragment)view).onExportSuccess();
            }
        }
        else {
            final SignalsContract view = this.presenter.presenter.getView();
            if (view != null) {
                // String.valueOf turns a null text into the string "null".
                final String message = String.valueOf(text);
                ((SlideshowEditorFragment)view).showMessage(message);
            }
        }
        return Unit.INSTANCE;
    }
}
