/*
 * Draws the source frame, mirrored top to bottom at half opacity, over whatever the effected
 * bitmap already holds.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/** The frame blended half and half with its upside-down copy. */
class BlendBitmapLoader(bitmaps: ArrayList<BitmapItem>) : FrameEffectLoader(bitmaps) {
    override fun draw(effected: Bitmap, bitmap: Bitmap, position: Int) {
        val canvas = Canvas(effected)
        // Mirrors about the source's middle row so the flipped copy covers the same rows; a height
        // of 100 flips about y = 50.
        canvas.scale(1f, -1f, 0f, bitmap.height / 2f)
        canvas.drawBitmap(bitmap, 0f, 0f, Paint().apply { alpha = 128 })
    }
}
