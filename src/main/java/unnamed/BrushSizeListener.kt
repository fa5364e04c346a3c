/*
 * Resizes the brush-size preview circle as a SeekBar moves, and does nothing on touch start or
 * stop.
 */
package unnamed

import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.view.editor.EditorBottomView
import de.hdodenhof.circleimageview.CircleImageView

class BrushSizeListener(val editorView: EditorBottomView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        var layoutParams = editorView.findViewById<CircleImageView>(ViewIds2.imgMinSize)
                .layoutParams as ConstraintLayout.LayoutParams
        val size = editorView.context.resources.getDimensionPixelOffset(R.dimen.layout_time_min_size_brush)
        // The width grows linearly from the minimum size: minimum + center × progress / 100.
        // Integer math multiplies before dividing, so a 20px minimum, 40px center and progress 50
        // give 20 + 2000 / 100 = 40px.
        layoutParams.width = size + editorView.context.resources.getDimensionPixelOffset(R.dimen.layout_time_center_size_brush) * progress / 100
        editorView.findViewById<CircleImageView>(ViewIds2.imgMinSize).layoutParams = layoutParams
        // requestLayout makes the new width take effect on screen.
        editorView.findViewById<CircleImageView>(ViewIds2.imgMinSize).requestLayout()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }
}
