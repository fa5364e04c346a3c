/*
 * Sets the popup's hint view text colour to the parsed string; a null hint view is skipped.
 */
package unnamed

import android.graphics.Color

/**
 * Colours the text popup's text in the picked colour.
 */
class ColorPickListener(private val popup: AddTextPopup) : (String) -> Unit {
    override fun invoke(color: String) {
        popup.hintView?.setTextColor(Color.parseColor(color))
    }
}
