/*
 * One of the frame effects that runs through FrameEffectLoader's load, draw, show and save path.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color

/** Flashes: every other pair of frames turns black. */
class FlashBlackBitmapLoader(bitmaps: ArrayList<BitmapItem>) : FrameEffectLoader(bitmaps) {
    override fun draw(effected: Bitmap, bitmap: Bitmap, position: Int) {
        // Positions 0 and 1 go black, 2 and 3 keep the frame, 4 and 5 go black again, and so on;
        // only the copy is erased.
        if (position % 4 < 2) effected.eraseColor(Color.BLACK)
    }
}
