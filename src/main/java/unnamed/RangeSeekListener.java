/*
 * Forwards the final range of a ranged seek bar to the editor's callback as a subtitle time
 * update. Changes made while dragging are only null-checked.
 */
package unnamed;

import com.dorvetor.videoslideshow.common.SeekBarRangedView;
import com.dorvetor.videoslideshow.view.editor.EditorBottomView;

import kotlin.jvm.internal.Intrinsics;

public final class RangeSeekListener implements SeekBarRangedView.OnRangeChangedListener {
    public final EditorBottomView editorView;
    public final String prefix;
    public final int index;

    public RangeSeekListener(EditorBottomView editor, String prefix, int index) {
        this.editorView = editor;
        this.prefix = prefix;
        this.index = index;
    }

    @Override
    public void onRangeChanging(SeekBarRangedView seekBarRangedView, float start, float end) {
        if (seekBarRangedView == null) {
            Intrinsics.checkNotNullParameter(seekBarRangedView, "view");
            throw null;
        }
    }

    @Override
    public void onRangeChanged(SeekBarRangedView seekBarRangedView, float start, float end) {
        if (seekBarRangedView != null) {
            SignalsContract listener = this.editorView.callBack;
            // No callback means nothing happens. Floats are truncated to long, e.g. 1500.7 becomes
            // 1500, and the key joins prefix and index, e.g. "sub" and 2 give "sub2". The callback
            // must be a SlideshowEditorFragment, or the cast throws.
            if (listener != null) {
                ((SlideshowEditorFragment) listener).updateTimeForSubtitle((long) start, (long) end, this.prefix + this.index);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(seekBarRangedView, "view");
        throw null;
    }
}
