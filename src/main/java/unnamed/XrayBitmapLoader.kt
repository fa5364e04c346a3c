/*
 * Draws each frame into the effect bitmap through a colour matrix that turns it grey and inverts
 * it.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

/** The frame in grey, light and dark swapped. */
class XrayBitmapLoader(bitmaps: ArrayList<BitmapItem>) : FrameEffectLoader(bitmaps) {
    override fun draw(effected: Bitmap, bitmap: Bitmap, position: Int) {
        val canvas = Canvas(effected)
        val grey = -1f / 3
        // Each of R, G and B becomes 255 minus the mean of the three, and alpha is kept:
        // (90,120,150) gives 135, and white gives black.
        val matrix = ColorMatrix(floatArrayOf(grey, grey, grey, 0f, 255f, grey, grey, grey, 0f, 255f, grey, grey, grey, 0f, 255f, 0f, 0f, 0f, 1f, 0f))
        canvas.drawBitmap(bitmap, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
    }
}
