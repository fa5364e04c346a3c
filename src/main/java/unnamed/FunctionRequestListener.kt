/*
 * Adapts Glide's two-outcome listener to a single callback, with failure folded into a null
 * bitmap.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Hands the bitmap a Glide request loads to the callback, or null when the load fails.
 */
class FunctionRequestListener(private val callback: (Bitmap?) -> Any?) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
        callback(null)
        // Returning false leaves the event to Glide's normal handling, so a target, if there is
        // one, still gets the error or the resource.
        return false
    }

    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        callback(resource)
        return false
    }
}
