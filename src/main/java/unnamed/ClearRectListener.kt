/*
 * Collapses a SlideImageView's mask to one empty rect at 0,0 once the Int animation reaches 0;
 * every other value leaves the rects as they were.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.View

import com.dorvetor.videoslideshow.common.SlideImageView

class ClearRectListener(val view: View?) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Needs Int values, since a Float animator would throw at this cast.
        if (valueAnimator.animatedValue as Int == 0) {
            (view as SlideImageView).setRects(
                arrayListOf(
                    RectF(
                        0f,
                        0f,
                        0f,
                        0f
                    )
                )
            )
        }
    }
}
