package unnamed;

import com.dorvetor.videoslideshow.common.SeekBarRangedView;
import com.dorvetor.videoslideshow.view.editor.EditorBottomView;

public final class RangeSeekListener implements SeekBarRangedView.OnRangeChangedListener {
    public final EditorBottomView editorView;
    public final String prefix;
    public final int index;

    public RangeSeekListener(EditorBottomView editor, String str, int i) {
        this.editorView = editor;
        this.prefix = str;
        this.index = i;
    }

    @Override
    public void onRangeChanging(SeekBarRangedView seekBarRangedView, float start, float end) {
        if (seekBarRangedView == null) {
            n34.a("view");
            throw null;
        }
    }

    @Override
    public void onRangeChanged(SeekBarRangedView seekBarRangedView, float start, float end) {
        if (seekBarRangedView != null) {
            EditorBottomListener listener = this.editorView.listener;
            if (listener != null) {
                ((SlideshowEditorFragment) listener).setStickerTime((long) start, (long) end, this.prefix + this.index);
                return;
            }
            return;
        }
        n34.a("view");
        throw null;
    }
}
