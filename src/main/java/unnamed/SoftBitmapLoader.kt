/*
 * Draws a downscaled copy of the frame onto effected, stretched back to full size with filtering
 * at alpha 150, so it blends over what is already there.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

/** Soft focus: a blurred copy laid over the frame. */
class SoftBitmapLoader(bitmaps: ArrayList<BitmapItem>) : FrameEffectLoader(bitmaps) {
    override fun draw(effected: Bitmap, bitmap: Bitmap, position: Int) {
        val canvas = Canvas(effected)
        // The +1 keeps each side at least 1 px: a 7x7 frame becomes 1x1, not a 0x0 that
        // createScaledBitmap rejects.
        val blurred = Bitmap.createScaledBitmap(bitmap, bitmap.width / 8 + 1, bitmap.height / 8 + 1, true)
        canvas.drawBitmap(blurred, null, Rect(0, 0, bitmap.width, bitmap.height), Paint(Paint.FILTER_BITMAP_FLAG).apply { alpha = 150 })
    }
}
