/*
 * Animates a square mask on a SlideImageView: each frame's Int value is the side of a square kept
 * centered in a size-by-size area.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.View

import com.dorvetor.videoslideshow.common.SlideImageView

class CenterRectListener(val size: Int, private val view: View?) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // With size 100 and value 40, the inset is (100-40)/2 = 30, giving the rect 30,30 to
        // 70,70; the view must be a SlideImageView and the values must be Int.
        val rectF = RectF(
            ((size - (valueAnimator.animatedValue as Int)) / 2f),
            ((size - (valueAnimator.animatedValue as Int)) / 2f),
            (valueAnimator.animatedValue as Int).toFloat() + ((size - (valueAnimator.animatedValue as Int)) / 2f),
            (valueAnimator.animatedValue as Int).toFloat() + ((size - (valueAnimator.animatedValue as Int)) / 2f)
        )
        (view as SlideImageView).setRects(arrayListOf(rectF))
    }
}
