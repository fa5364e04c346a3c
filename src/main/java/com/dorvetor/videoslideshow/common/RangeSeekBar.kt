/*
 * Keeps both thumbs as whole numbers from 0 to 100 and maps them to pixels along a track inset by
 * the thumb radius at each end. onDraw and onTouchEvent share that mapping, so a thumb is drawn
 * where it is touched.
 */
package com.dorvetor.videoslideshow.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A bar with two thumbs that choose a range of 0 to 100. The change listener hears every move of
 * a thumb, the final listener the lift of the finger.
 */
class RangeSeekBar<T : Number>(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Thumb radius, 10 dp in pixels; it also insets the track at each end and sets the default
     * height of 4 radii.
     */
    private val radius = 10 * resources.displayMetrics.density
    private var minValue = 0L
    private var maxValue = 100L
    private var movingMin = true
    private var changeListener: OnRangeSeekBarChangeListener<T>? = null
    private var finalListener: OnRangeSeekBarFinalListener<T>? = null

    /**
     * Neither setter clamps, orders or notifies, so callers keep 0 ≤ min ≤ max ≤ 100.
     */
    fun setSelectedMinValue(value: T) {
        minValue = value.toLong()
        invalidate()
    }

    fun setSelectedMaxValue(value: T) {
        maxValue = value.toLong()
        invalidate()
    }

    fun setOnRangeSeekBarChangeListener(listener: OnRangeSeekBarChangeListener<T>?) {
        changeListener = listener
    }

    fun setOnRangeSeekBarFinalListener(listener: OnRangeSeekBarFinalListener<T>?) {
        finalListener = listener
    }

    /**
     * Example: a width of 220 px and a radius of 10 px leave a 200 px track, so 50 sits at 10 + 50
     * × 200 / 100 = 110 px.
     */
    private fun toX(value: Long) = radius + value * (width - 2 * radius) / 100

    override fun onMeasure(widthSpec: Int, heightSpec: Int) =
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthSpec), resolveSize((4 * radius).toInt(), heightSpec))

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        paint.color = Color.LTGRAY
        canvas.drawRect(radius, y - 2, width - radius, y + 2, paint)
        paint.color = Color.parseColor("#FF4081")
        canvas.drawRect(toX(minValue), y - 2, toX(maxValue), y + 2, paint)
        canvas.drawCircle(toX(minValue), y, radius, paint)
        paint.color = Color.parseColor("#3F51B5")
        canvas.drawCircle(toX(maxValue), y, radius, paint)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Inverse of toX, cut to a whole number and kept within 0 to 100: on that bar, x = 110 px
        // gives (110 − 10) × 100 / 200 = 50.
        val value = ((event.x - radius) * 100 / (width - 2 * radius)).toLong().coerceIn(0, 100)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                // The nearer thumb is chosen, and a tie goes to min; down itself moves nothing and
                // calls no listener.
                movingMin = abs(event.x - toX(minValue)) <= abs(event.x - toX(maxValue))
            }
            MotionEvent.ACTION_MOVE -> {
                // Each thumb stops at the other, so min never passes max.
                if (movingMin) minValue = value.coerceAtMost(maxValue) else maxValue = value.coerceAtLeast(minValue)
                invalidate()
                changeListener?.onRangeSeekBarValuesChanged(this, minValue as T, maxValue as T)
            }
            MotionEvent.ACTION_UP -> finalListener?.onRangeSeekBarFinalValue(this, minValue as T, maxValue as T)
        }
        return true
    }

    interface OnRangeSeekBarChangeListener<T : Number> {
        fun onRangeSeekBarValuesChanged(bar: RangeSeekBar<T>, minValue: T, maxValue: T)
    }

    interface OnRangeSeekBarFinalListener<T : Number> {
        fun onRangeSeekBarFinalValue(bar: RangeSeekBar<T>, minValue: T, maxValue: T)
    }
}
