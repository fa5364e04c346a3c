package unnamed;

import android.widget.TextView;

import com.dorvetor.videoslideshow.common.SeekBarRangedView;
import com.dorvetor.videoslideshow.view.editor.EditorBottomView;

public final class RangeSeekListener2 implements SeekBarRangedView.OnRangeListener {

  public final EditorBottomView editor;

  public final TextView label;

  public RangeSeekListener2(EditorBottomView editor, TextView label) {
    this.editor = editor;
    this.label = label;
  }

  @Override
  public void onRangeStart(SeekBarRangedView seekBarRangedView, float start, float end) {
    if (seekBarRangedView == null) {
      Intrinsics.throwParameterIsNullException("view");
      throw null;
    }
  }

  @Override
  public void onRangeChanged(SeekBarRangedView seekBarRangedView, float start, float end) {
    SignalsContract callback;
    if (seekBarRangedView == null) {
      Intrinsics.throwParameterIsNullException("view");
      throw null;
    }
    if ((callback = this.editor.editorListener) != null) {
      ((StickerTimeEditor) callback).setStickerTime((long) start, (long) end,
          String.valueOf(label != null ? label.getTag() : null));
    }
  }
}
