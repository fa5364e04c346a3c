/*
 * Every progress change, whether from a drag or from code such as SizeStepper, writes the number
 * to the label and, when the popup has a hint view, sizes that view's text to the same number of
 * sp.
 */
package unnamed

import android.util.TypedValue
import android.widget.SeekBar
import android.widget.TextView

/**
 * The text popup's size bar: the label shows the size, and the text takes it in sp.
 */
class SizeSeekBarListener(private val popup: AddTextPopup, private val label: TextView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        label.text = progress.toString()
        popup.hintView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress.toFloat())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
