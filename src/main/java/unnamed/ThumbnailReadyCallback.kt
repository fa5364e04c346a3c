package unnamed

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.dorvetor.videoslideshow.R

/**
 * Puts a loaded studio thumbnail on its row; a failed load leaves the placeholder.
 */
class ThumbnailReadyCallback(private val itemView: View) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        bitmap?.let { itemView.findViewById<ImageView>(R.id.imgStudio).setImageBitmap(it) }
    }
}
