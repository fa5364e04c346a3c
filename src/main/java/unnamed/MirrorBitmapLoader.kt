/*
 * A frame effect drawn through FrameEffectLoader onto the copy of each frame.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

/** The left half of the frame, mirrored onto its right half. */
class MirrorBitmapLoader(bitmaps: ArrayList<BitmapItem>) : FrameEffectLoader(bitmaps) {
    override fun draw(effected: Bitmap, bitmap: Bitmap, position: Int) {
        val canvas = Canvas(effected)
        // The clip keeps the copy's left half as it was, so the flipped draw lands only on the
        // right half.
        canvas.clipRect(bitmap.width / 2f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // This flips around the vertical centre line, so source x = 0 lands at x = width.
        canvas.scale(-1f, 1f, bitmap.width / 2f, 0f)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }
}
