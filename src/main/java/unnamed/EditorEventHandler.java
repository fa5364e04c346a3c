package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.videoslideshow.view.editor.EditorBottomView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// The string message is shown to the user.
public final class EditorEventHandler extends Lambda<Unit> implements Function1<EditorBottomItem, Unit> {
    public final RecyclerView recyclerView;
    public final EditorBottomView bottomView;

    public EditorEventHandler(RecyclerView recyclerView, EditorBottomView bottomView) {
        super(1);
        this.recyclerView = recyclerView;
        this.bottomView = bottomView;
    }

    @Override
    public Unit invoke(EditorBottomItem item) {
        SignalsContract callback;
        // A null item finishes the activity through the bottom view's callback; the callback is
        // cast to SlideshowEditorFragment, so another SignalsContract type would throw
        // ClassCastException.
        if (item == null) {
            callback = bottomView.callBack;
            if (callback != null) {
                ((SlideshowEditorFragment) callback).finishActivity();
            }
        } else {
            String mes = item.getName();
            Context context = recyclerView.getContext();
            // checkNotNullParameter throws on a null name, so throw null is never reached.
            if (mes == null) {
                Intrinsics.checkNotNullParameter(mes, "mes");
                throw null;
            } else if (context != null) {
                ToastHelper.makeCustomToast(context, mes).show();
            }
            callback = bottomView.callBack;
            if (callback != null) {
                // The item's transition mode is passed on unchanged, so the fragment switches to
                // the animation model of the chosen entry.
                EditorBottomView.TransitionType mode = item.mode;
                ((SlideshowEditorFragment) callback).changeAnimationModel(mode);
            }
        }
        return Unit.INSTANCE;
    }
}
