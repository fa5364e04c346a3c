/*
 * A frame effect drawn through FrameEffectLoader onto the copy of each frame.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/** Two faint copies of the frame, shifted left and right. */
class GhostBitmapLoader(bitmaps: ArrayList<BitmapItem>) : FrameEffectLoader(bitmaps) {
    override fun draw(effected: Bitmap, bitmap: Bitmap, position: Int) {
        val canvas = Canvas(effected)
        // An alpha of 90 out of 255 is about 35% opacity over the unchanged frame.
        val paint = Paint().apply { alpha = 90 }
        // Each shift is a tenth of the width, so a 480 px frame is drawn 48 px right and then 48
        // px left.
        canvas.drawBitmap(bitmap, bitmap.width / 10f, 0f, paint)
        canvas.drawBitmap(bitmap, -bitmap.width / 10f, 0f, paint)
    }
}
