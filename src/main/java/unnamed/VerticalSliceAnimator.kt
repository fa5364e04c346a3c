/*
 * Turns each animator tick into ten full-width band rectangles and passes them to the view, which
 * must be a SlideImageView.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.View
import com.dorvetor.videoslideshow.common.SlideImageView

class VerticalSliceAnimator(
    private val step: Float,
    private val width: Int,
    private val slideView: View?
) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val boxes = arrayListOf<RectF>()

        for (i in 1..10) {
            val nextTop = step + step * (i - 1)
            // Band i ends at i*step and starts the animated value above it: with step 40 and value
            // 10, i=2 gives 70 to 80.
            boxes.add(RectF(0f, nextTop - animation.animatedValue as Float, width.toFloat(), i * step))
        }

        (slideView as SlideImageView).setRects(boxes)
    }
}
