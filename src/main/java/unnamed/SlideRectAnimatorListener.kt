/*
 * Drives a striped reveal. On every animation frame it rebuilds 40 rectangles from the current
 * animated value and hands them to a SlideImageView. Each of 20 bands yields a full-width
 * horizontal strip and a matching vertical strip. Odd and even bands move opposite edges.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.View
import com.dorvetor.videoslideshow.common.SlideImageView

internal class SlideRectAnimatorListener(
    private val heightPer20: Float,
    private val width: Int,
    private val bitmapView: View,
) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * The animated value must be a Float and bitmapView a SlideImageView, or the casts throw. With
     * heightPer20 = 50 and a value of 10, band 1 spans 0 to 40 and band 2 spans 60 to 100. A value
     * equal to heightPer20 therefore shrinks every strip to nothing.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val rectList: ArrayList<RectF> = ArrayList()
        for (i in 1..20) {
            if (i % 2 == 0) {
                rectList.add(
                    RectF(
                        0f,
                        (i - 1) * heightPer20 + animation.animatedValue as Float,
                        width.toFloat(),
                        heightPer20 * i
                    )
                )
                rectList.add(
                    RectF(
                        (i - 1) * heightPer20 + animation.animatedValue as Float,
                        0f,
                        heightPer20 * i,
                        width.toFloat()
                    )
                )

            } else {
                rectList.add(
                    RectF(
                        0f,
                        heightPer20 * (i - 1),
                        width.toFloat(),
                        heightPer20 * i - animation.animatedValue as Float
                    )
                )
                rectList.add(
                    RectF(
                        heightPer20 * (i - 1),
                        0f,
                        heightPer20 * i - animation.animatedValue as Float,
                        width.toFloat()
                    )
                )

            }
        }
        (bitmapView as SlideImageView).setRects(rectList)
    }

}
