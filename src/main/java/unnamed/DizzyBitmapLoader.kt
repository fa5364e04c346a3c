/*
 * Draws two faint rotated copies of the frame over the effected bitmap's current content.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/** Faint copies of the frame turned either way, swaying from frame to frame. */
class DizzyBitmapLoader(bitmaps: ArrayList<BitmapItem>) : FrameEffectLoader(bitmaps) {
    override fun draw(effected: Bitmap, bitmap: Bitmap, position: Int) {
        val canvas = Canvas(effected)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply { alpha = 90 }
        // The angle cycles from 4 to 9 degrees: position 7 gives 4 + 1 = 5, and position 12 gives
        // 4.
        val angle = 4f + position % 6
        for (degrees in floatArrayOf(angle, -angle)) {
            // save and restore keep each rotation from adding to the next.
            canvas.save()
            canvas.rotate(degrees, bitmap.width / 2f, bitmap.height / 2f)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            canvas.restore()
        }
    }
}
