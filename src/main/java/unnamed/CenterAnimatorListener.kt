/*
 * Draws one full-width band centered vertically on a SlideImageView, with the band's height taken
 * from the animator's Int value on each tick.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.View
import com.dorvetor.videoslideshow.common.SlideImageView

class CenterAnimatorListener(val size: Int, val view: View?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The band is centered vertically: with size 100 and an animated value of 40, top is 30
        // and bottom is 70.
        val top = (size - (animation.animatedValue as Int)) / 2f
        val right = size.toFloat()
        val bottom = (size - (animation.animatedValue as Int)) / 2f + (animation.animatedValue as Int).toFloat()
        val rect = RectF(0f, top, right, bottom)

        view as SlideImageView

        view.setRects(arrayListOf(rect))
    }
}
