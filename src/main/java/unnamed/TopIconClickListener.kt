/*
 * Each icon gets its own instance with a fixed index. The panel at that index is shown before the
 * icon at that index is highlighted.
 */
package unnamed

import android.view.View
import com.dorvetor.videoslideshow.view.editor.EditorBottomView

/**
 * Shows the panel of the tapped top icon and underlines the icon.
 */
class TopIconClickListener(private val editor: EditorBottomView, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        editor.switchPanel(editor.panelAt(index))
        editor.highlightTopView(index)
    }
}
