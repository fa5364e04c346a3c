package unnamed

import android.graphics.Bitmap
import android.view.View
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

/**
 * Puts a loaded thumbnail into an album row's image; on a failed load the placeholder stays.
 */
class FolderThumbnailCallback(private val itemView: View) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        bitmap?.let { itemView.findViewById<ImageView>(ViewIds2.imgFolder).setImageBitmap(it) }
    }
}
