/*
 * Hold-to-repeat: with a delay of 400 and an interval of 100 the action runs at 0, 400, 500, 600
 * ms and so on, until lift or cancel.
 */
package unnamed

import android.os.Handler
import android.view.MotionEvent
import android.view.View

/**
 * Runs the action on touch, then again every interval ms after the first delay, while the finger
 * stays down.
 */
class RepeatingTouchListener(private val delay: Int, private val interval: Int, private val action: Runnable) : View.OnTouchListener {
    /**
     * Handler() binds to the looper of the thread that creates it, so this must be built on the
     * main thread.
     */
    private val handler = Handler()
    private val repeat: Runnable = object : Runnable {
        override fun run() {
            action.run()
            // The runnable reposts itself after each run, so repeats continue until
            // removeCallbacks stops them.
            handler.postDelayed(this, interval.toLong())
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                action.run()
                handler.postDelayed(repeat, delay.toLong())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> handler.removeCallbacks(repeat)
        }
        // Consuming every event, ACTION_DOWN included, keeps the gesture's later events coming
        // here, ACTION_UP among them.
        return true
    }
}
