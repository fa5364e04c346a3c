/*
 * Reacts to sticker events on the editor screen by removing a deleted sticker from both the bottom
 * panel and the main layout, and by moving the editing highlight to the selected sticker.
 */
package unnamed

import android.widget.RelativeLayout
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.view.editor.EditorBottomView
import com.dorvetor.videoslideshow.view.editor.StickerViewEdit

class StickerEditCallback(private val host : SlideshowEditorFragment, private val stickerView: StickerViewEdit): StickerViewEdit.StickerListener {
    override fun onDelete() {
        (host.requireView().findViewById<EditorBottomView>(R.id.editor_bottom_view)).removeSticker(stickerView.tag.toString())
        host.requireView().findViewById<RelativeLayout>(R.id.rlMain).removeView(stickerView)
    }

    override fun onEdit(stickerViewEdit: StickerViewEdit) {

    }

    override fun onSelect(stickerViewEdit: StickerViewEdit) {
        // Clears edit mode on the previous sticker before marking the new one, so only one sticker
        // is in edit mode at a time.
        host.selectedSticker?.setInEdit(false)
        host.selectedSticker = stickerViewEdit
        host.selectedSticker?.setInEdit(true)
    }

}
