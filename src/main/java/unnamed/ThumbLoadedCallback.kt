/*
 * Finds img_folder when it is called, so the bitmap goes into the row the holder shows when the
 * load ends, not the one it showed when the load began.
 */
package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a loaded thumbnail into a selected item's image; on a failed load the placeholder stays.
 */
class ThumbLoadedCallback(private val holder: RecyclerView.ViewHolder) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        bitmap?.let { holder.itemView.findViewById<ImageView>(ViewIds2.img_folder).setImageBitmap(it) }
    }
}
