/*
 * Animates a blinds transition by splitting the view into 20 horizontal strips and handing their
 * visible rectangles to the slide image view on each frame. Each strip's height shrinks by the
 * animator's current value.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.View
import com.dorvetor.videoslideshow.common.SlideImageView

class SlideAnimationUpdater(private val itemHeight: Float, private val viewWidth: Int, private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val blindRectList = mutableListOf<RectF>()
        // Even strips shrink from their top edge, odd strips from their bottom edge.
        for(i in 1..20) {
            if(i % 2 == 0) {
                val rect = RectF(0f, (i-1) * itemHeight + animation.animatedValue as Float, viewWidth.toFloat(), i * itemHeight)
                blindRectList.add(rect)
            } else {
                val rect = RectF(0f, (i-1) * itemHeight, viewWidth.toFloat(), i * itemHeight - animation.animatedValue as Float)
                blindRectList.add(rect)
            }
        }
        (view as SlideImageView).setRects(blindRectList)
    }
}
