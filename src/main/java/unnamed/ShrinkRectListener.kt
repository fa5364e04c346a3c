/*
 * Sets a SlideImageView's mask to one full-height rect anchored at the right edge, whose width is
 * the animated Float.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.View

import com.dorvetor.videoslideshow.common.SlideImageView

class ShrinkRectListener(private val size: Int, private val view: View?) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

        // With size 100 and value 25, the rect spans x 75 to 100; a value of 0 gives zero width.
        val animatedValue = valueAnimator.animatedValue as Float
        (view as SlideImageView).setRects(
            arrayListOf(
                RectF(
                    size - animatedValue,
                    0f,
                    size.toFloat(),
                    size.toFloat()
                )
            )
        )
    }
}
