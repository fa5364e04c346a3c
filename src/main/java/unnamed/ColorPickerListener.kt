/*
 * Runs when the brush's colour list reports a pick. The small size preview is filled with the
 * colour, the colour list is hidden, and the size bar and the large preview are shown.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.view.editor.EditorBottomView
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Paints the brush preview in the picked colour and brings the size bar back.
 */
class ColorPickerListener(private val editor: EditorBottomView) : (String) -> Unit {
    override fun invoke(color: String) {
        // Color.parseColor throws IllegalArgumentException for a malformed string before any view
        // has changed.
        editor.findViewById<CircleImageView>(R.id.imgMinSize).setImageDrawable(ColorDrawable(Color.parseColor(color)))
        editor.findViewById<View>(R.id.recycleView_frame_color).visibility = View.GONE
        editor.findViewById<View>(R.id.seekBar_change_size_brush).visibility = View.VISIBLE
        editor.findViewById<View>(R.id.imgMaxSize).visibility = View.VISIBLE
    }
}
