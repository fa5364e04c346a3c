/*
 * Handles a studio header action whose Boolean argument picks the behavior: true toggles
 * select-all across the adapter's items, and false asks for confirmation before deleting videos.
 */
package unnamed

import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.view.video.model.VideoModel

class SelectToggleAction(val fragment: StudioFragment): (Any) -> Unit {
    override fun invoke(checked: Any) {
        if (checked as Boolean) {
            fragment.adapter?.apply {
                val isCheck = allChecked
                // If every item was checked, flipping the flag clears the selection; otherwise
                // every item is marked selected and the whole list redraws.
                if (isCheck) {
                    allChecked = !isCheck
                    clearSelection()
                } else {
                    allChecked = !isCheck
                    items.forEach {
                        if (it is VideoModel) {
                            // Any item that is not a VideoModel is cast to HeaderItem, and
                            // other types throw.
                            it.selected = true
                        } else {
                            (it as HeaderItem).selected = true
                        }
                    }
                    notifyDataSetChanged()
                }
            }
        } else {
            // Throws if the fragment is not attached to a context.
            val context = fragment.context!!

            var deleteSelectedMessage = fragment.getString(R.string.delete_video)
            val start = fragment.getString(R.string.yes)
            val end = fragment.getString(R.string.no)
            // StudioDeleteAction receives this action and handles the dialog's yes and no answers.
            val clickListener = StudioDeleteAction(this)
            val dialog = AppUtils.createAlertDialog(context, message = deleteSelectedMessage, positiveText = start, negativeText = end, callBack = clickListener)
            dialog.show()
        }
    }
}
