package unnamed

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Grows the touch area of a view by the given pixels on each side (shrinks it for a negative
 * value), through its parent's touch delegate. Posted to the parent, it runs once the view is laid
 * out. A parent holds one delegate, so a later one replaces an earlier one.
 */
class ExpandTouchAreaRunnable(private val view: View, private val extra: Int, private val parent: View) : Runnable {
    override fun run() {
        val area = Rect()
        view.getHitRect(area)
        area.inset(-extra, -extra)
        parent.touchDelegate = TouchDelegate(area, view)
    }
}

typealias DelegateRunnable = ExpandTouchAreaRunnable
