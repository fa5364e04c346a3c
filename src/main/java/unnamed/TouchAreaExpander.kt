/*
 * Reads the hit rect when run, so it must run after layout. For example, px 100 turns a 48x48 view
 * into a 248x248 target, replacing any earlier delegate on parent.
 */
package unnamed

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Grows the view's touch area by px on each side once its parent is laid out.
 */
class TouchAreaExpander(private val view: View, private val px: Int, private val parent: View) : Runnable {
    override fun run() {
        parent.touchDelegate = TouchDelegate(Rect().apply {
            view.getHitRect(this)
            top -= px
            bottom += px
            left -= px
            right += px
        }, view)
    }
}
