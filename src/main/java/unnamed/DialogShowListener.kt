/*
 * Runs when the text input dialog of an AddTextPopup appears, giving the edit field focus and the
 * soft keyboard, then coloring the dialog's cancel and OK buttons.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.dorvetor.videoslideshow.R

class DialogShowListener(private val view: AddTextPopup): DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The field is focused before showSoftInput, because the keyboard attaches to the focused
        // view.
        view.inputEditText?.requestFocus()

        // With no context, this throws and the rest of the setup is skipped.
        val context = view.context ?: throw NullPointerException()

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        imm.showSoftInput(view.inputEditText, 0)

        // Puts the cursor after any text already in the field, or at 0 when the field is empty.
        view.inputEditText?.let { editText ->
            editText.setSelection(editText.text?.length ?: 0)
        }

        // Any exception from styling the buttons is swallowed, so the dialog still shows with
        // default colors.
        try {
            view.inputDialog?.let {
                val cancelButton = it.getButton(DialogInterface.BUTTON_NEGATIVE)
                cancelButton?.setTextColor(ContextCompat.getColor(view.context, R.color.colorTextDisable))
            }

            view.inputDialog?.let {
                val okButton = it.getButton(DialogInterface.BUTTON_POSITIVE)
                okButton?.setTextColor(ContextCompat.getColor(view.context, R.color.colorMain))
            }
        } catch (e: Exception) {
        }
    }
}
