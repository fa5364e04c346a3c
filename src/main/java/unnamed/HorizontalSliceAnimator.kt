/*
 * Turns each animator tick into ten full-height column rectangles and passes them to the view,
 * which must be a SlideImageView.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.View
import com.dorvetor.videoslideshow.common.SlideImageView

class HorizontalSliceAnimator(
    private val step: Float,
    private val height: Int,
    private val slideView: View?
) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val boxes = arrayListOf<RectF>()

        for (i in 1..10) {
            val nextBottom = step + step * (i - 1)
            // Column i ends at i*step and starts the animated value earlier: with step 50 and
            // value 20, i=1 gives 30 to 50.
            boxes.add(RectF(nextBottom - animation.animatedValue as Float, 0f, i * step, height.toFloat()))
        }

        (slideView as SlideImageView).setRects(boxes)
    }
}
