/*
 * Widens a single rect from the left edge of a SlideImageView, using the animator's Float value as
 * its width and size as its height. The animator must produce Floats.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.View
import com.dorvetor.videoslideshow.common.SlideImageView

class RectAnimatorListener(val size: Int, val view: View?): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val rect = RectF(0f, 0f, animation.animatedValue as Float, size.toFloat())

        view as SlideImageView

        view.setRects(arrayListOf(rect))
    }
}
