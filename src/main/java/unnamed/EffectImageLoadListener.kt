/*
 * A null bitmap is passed through as is, and setImageBitmap(null) then clears the icon.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.view.editor.BorderImageView

/**
 * Shows an effect's loaded icon in its row, on the main thread (Glide's submit() calls back on its
 * own), unless the row has been recycled for another effect meanwhile.
 */
class EffectImageLoadListener(private val view: View, private val holder: EffectAdapter.EffectViewHolder, private val item: EditorBottomItem) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        view.post {
            // getOrNull turns -1 or an out-of-range position into null, so an unbound row or a
            // shorter list skips the update. The check uses EditorBottomItem's equals.
            if (holder.adapter.listEffects.getOrNull(holder.adapterPosition) == item) {
                view.findViewById<BorderImageView>(R.id.img_effects).setImageBitmap(bitmap)
            }
        }
    }
}
