/*
 * Hands each Float value of the animation to a SlideImageView's setAnimatedValue; an Int animator
 * or another view type throws at the casts.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

import com.dorvetor.videoslideshow.common.SlideImageView

class FloatValueUpdateListener(private val view: View?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        (view as SlideImageView).setAnimatedValue(
            valueAnimator.animatedValue as Float
        )
    }
}
