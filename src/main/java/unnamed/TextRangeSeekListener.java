/*
 * Sends a ranged bar's final start and end to the editor's callback through updateTimeForSubtitle,
 * together with the label's tag as a string; onRangeChanging only checks its argument.
 */
package unnamed;

import android.widget.TextView;

import com.dorvetor.videoslideshow.common.SeekBarRangedView;
import com.dorvetor.videoslideshow.view.editor.EditorBottomView;

import kotlin.jvm.internal.Intrinsics;

public final class TextRangeSeekListener implements SeekBarRangedView.OnRangeChangedListener {

  public final EditorBottomView editor;

  public final TextView label;

  public TextRangeSeekListener(EditorBottomView editor, TextView label) {
    this.editor = editor;
    this.label = label;
  }

  @Override
  public void onRangeChanging(SeekBarRangedView seekBarRangedView, float start, float end) {
    // A null view is rejected by throwing, just as in onRangeChanged.
    if (seekBarRangedView == null) {
      Intrinsics.checkNotNullParameter(seekBarRangedView, "view");
      throw null;
    }
  }

  @Override
  public void onRangeChanged(SeekBarRangedView seekBarRangedView, float start, float end) {
    SignalsContract callback;
    if (seekBarRangedView == null) {
      Intrinsics.checkNotNullParameter(seekBarRangedView, "view");
      throw null;
    }
    // Nothing is sent while the editor has no callback.
    if ((callback = this.editor.callBack) != null) {
      // The casts truncate toward zero, so 1500.9 becomes 1500. A null label or tag is sent as the
      // string "null".
      callback.updateTimeForSubtitle((long) start, (long) end,
          String.valueOf(label != null ? label.getTag() : null));
    }
  }
}
