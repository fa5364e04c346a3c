/*
 * Keeps both thumbs as floats from 0 to 100, mapped by xOf onto a track inset by the thumb radius.
 * The setters redraw and, only when notify is true, report through onRangeChanged. A drag reports
 * every step through onRangeChanging and its end through onRangeChanged.
 */
package com.dorvetor.videoslideshow.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.dorvetor.videoslideshow.R
import kotlin.math.abs

/**
 * A bar with two thumbs that picks a range from 0 to 100: the part of the slideshow, in percent,
 * that a sticker shows in. The listener hears each move, and the range when the thumb is let go.
 */
class SeekBarRangedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var minValue = 0f
    private var maxValue = 100f
    // 1 while the min thumb is dragged, 2 for the max thumb
    private var dragged = 0
    private var listener: OnRangeChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Thumb radius, 8 dp in pixels; it is also the track inset at each end, and half of it is the
     * line width.
     */
    private val thumb = resources.displayMetrics.density * 8

    /**
     * No clamping here, so callers keep 0 ≤ min ≤ max ≤ 100.
     */
    fun setSelectedMinValue(value: Float, notify: Boolean) {
        minValue = value
        changed(notify)
    }

    fun setSelectedMaxValue(value: Float, notify: Boolean) {
        maxValue = value
        changed(notify)
    }

    fun setOnSeekBarRangedChangeListener(listener: OnRangeChangedListener) {
        this.listener = listener
    }

    private fun changed(notify: Boolean) {
        invalidate()
        if (notify) listener?.onRangeChanged(this, minValue, maxValue)
    }

    /**
     * Example: a width of 216 px and an 8 px thumb leave 200 px, so 25 maps to 8 + 200 × 25 / 100
     * = 58 px.
     */
    private fun xOf(value: Float) = thumb + (width - 2 * thumb) * value / 100

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        paint.strokeWidth = thumb / 2
        paint.color = Color.LTGRAY
        canvas.drawLine(xOf(0f), y, xOf(100f), y, paint)
        paint.color = ContextCompat.getColor(context, R.color.background_pink)
        canvas.drawLine(xOf(minValue), y, xOf(maxValue), y, paint)
        canvas.drawCircle(xOf(minValue), y, thumb, paint)
        canvas.drawCircle(xOf(maxValue), y, thumb, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Inverse of xOf, kept as a float: on that bar, x = 58 px gives 25.
        val value = ((event.x - thumb) * 100 / (width - 2 * thumb)).coerceIn(0f, 100f)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    // Down picks the nearer thumb, with ties going to min, then runs the move code
                    // as well, so a tap alone jumps that thumb and fires onRangeChanging.
                    dragged = if (abs(value - minValue) <= abs(value - maxValue)) 1 else 2
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragged == 1) minValue = value.coerceAtMost(maxValue) else maxValue = value.coerceAtLeast(minValue)
                invalidate()
                listener?.onRangeChanging(this, minValue, maxValue)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onRangeChanged(this, minValue, maxValue)
        }
        return true
    }

    interface OnRangeChangedListener {
        fun onRangeChanging(view: SeekBarRangedView, minValue: Float, maxValue: Float)

        fun onRangeChanged(view: SeekBarRangedView, minValue: Float, maxValue: Float)
    }
}
