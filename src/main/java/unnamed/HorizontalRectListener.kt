/*
 * Sets a SlideImageView's mask to one full-height band whose width is the animated Int, centered
 * across size.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.View

import com.dorvetor.videoslideshow.common.SlideImageView

class HorizontalRectListener(private val size: Int, private val view: View?) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // With size 100 and value 40, the band runs from x 30 to 70 and from y 0 to 100.
        val animatedValue = valueAnimator.animatedValue as Int
        (view as SlideImageView).setRects(
            arrayListOf(
                RectF(
                    ((size - animatedValue) / 2f),
                    0f,
                    ((size - animatedValue) / 2f) + animatedValue,
                    size.toFloat()
                )
            )
        )
    }
}
