/*
 * Receives a frame path from the frame list, strips the asset prefix to get an asset name, and
 * decodes that asset into a bitmap for the editor fragment's ivBackgroundBlur.
 */
package unnamed

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.view.editor.EditorBottomView

/**
 * Lays the picked frame (an asset path) over the editor's preview, in ivBackgroundBlur, where the
 * export reads it from.
 */
class BackgroundSelectListener(private val editor: EditorBottomView) : (String) -> Unit {
    override fun invoke(path: String) {
        // Does nothing unless the editor's callback is the slideshow editor fragment.
        val fragment = editor.callBack as? SlideshowEditorFragment ?: return
        val bitmap = editor.context.assets.open(path.replace("file:///android_asset/", "")).use { BitmapFactory.decodeStream(it) }
        // requireView throws if the fragment has no view at this moment.
        fragment.requireView().findViewById<ImageView>(R.id.ivBackgroundBlur).setImageBitmap(bitmap)
    }
}
