/*
 * A callback for an asynchronous thumbnail load; it looks the image view up on each call instead
 * of holding on to it.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

/**
 * Puts a loaded video thumbnail on its folder row; a failed load leaves the placeholder.
 */
class FolderImageState(private val itemView: View) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        // A null bitmap skips the update entirely.
        bitmap?.let { itemView.findViewById<ImageView>(ViewIds2.img_folder).setImageBitmap(it) }
    }
}
