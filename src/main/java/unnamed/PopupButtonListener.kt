/*
 * One class serves both buttons: which is fixed at construction and picks the branch, while the
 * button id the dialog passes is not read.
 */
package unnamed

import android.content.DialogInterface

/**
 * The text input dialog's buttons: 0 puts the typed text into the popup, keeping its style; 1
 * cancels.
 */
class PopupButtonListener(private val which: Int, private val popup: AddTextPopup) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, button: Int) {
        if (which == 0) {
            popup.hintView?.text = popup.inputEditText?.text.toString()
            // Re-applies the popup's current style so the new text keeps its look.
            popup.applyTextStyle(null, false)
        } else {
            dialog.cancel()
        }
    }
}
