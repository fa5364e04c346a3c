/*
 * Forwards a tap to the editor's showColorPicker and does nothing else.
 */
package unnamed

import android.view.View
import com.dorvetor.videoslideshow.view.editor.EditorBottomView

/**
 * The colour button opens the brush's colour list in place of its size bar.
 */
class ColorChangeListener(private val editor: EditorBottomView) : View.OnClickListener {
    override fun onClick(v: View) {
        editor.showColorPicker()
    }
}
