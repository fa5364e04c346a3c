/*
 * On each animator frame, builds 20 side-by-side strips, each slideWidth wide, and hands them to
 * the SlideImageView. Odd strips lose the animated value from their right edge, and even strips
 * lose it from their left edge. With slideWidth 50 and value 10, strip 1 spans 0 to 40 and strip 2
 * spans 60 to 100. The animated value must be a Float and imageView a SlideImageView, or the casts
 * throw.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.View
import com.dorvetor.videoslideshow.common.SlideImageView

class SlideAnimationUpdateListener(
    val slideWidth: Float,
    val slideHeight: Int,
    val imageView: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val rects = arrayListOf<RectF>()
        for (i in 1..20) {
            if (i % 2 == 0) {
                rects.add(
                    RectF(
                        slideWidth * (i - 1) + animation.getAnimatedValue() as Float,
                        0f,
                        slideWidth * i,
                        slideHeight.toFloat()
                    )
                )
            } else {
                rects.add(
                    RectF(
                        slideWidth * (i - 1),
                        0f,
                        slideWidth * i - animation.getAnimatedValue() as Float,
                        slideHeight.toFloat()
                    )
                )
            }
        }
        (imageView as SlideImageView).rects = rects
    }
}
