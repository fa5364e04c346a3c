/*
 * Resets the editor's icon area: every added-icon row in linear_status_view is removed and the
 * STATUS panel is chosen. scr_icon and the icon grid get their visibility after switchPanel, so
 * those two settings come last.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.view.editor.EditorBottomView

/**
 * Back from the added icons' time rows to the icon tabs and grid, to add another icon.
 */
class AddIconClickListener(private val editor: EditorBottomView) : View.OnClickListener {
    override fun onClick(v: View) {
        editor.findViewById<LinearLayout>(R.id.linear_status_view).removeAllViews()
        editor.switchPanel(EditorBottomView.Panel.STATUS)
        editor.findViewById<View>(R.id.scr_icon).visibility = View.GONE
        editor.findViewById<View>(R.id.recyclerview_icon_status).visibility = View.VISIBLE
    }
}
