/*
 * Callers set minValue, maxValue and the two start values, then call apply(), which clamps the
 * starts into selectedMin and selectedMax; until then the thumbs sit at 0 and 100 whatever the
 * bounds are. Drawing and touch both map values linearly across the full width, with no inset.
 */
package com.dorvetor.videoslideshow.common.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A bar with two thumbs that select a range between minValue and maxValue. The change listener
 * hears every move, the final listener the range a drag ends on.
 */
class CrystalRangeSeekbarNew(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    interface OnRangeSeekbarChangeListener {
        fun valueChanged(minValue: Number, maxValue: Number)
    }

    interface OnRangeSeekbarFinalValueListener {
        fun finalValue(minValue: Number, maxValue: Number)
    }

    var minValue = 0f
    var maxValue = 100f
    var minStartValue = 0f
    var maxStartValue = 100f
    private var selectedMin = 0f
    private var selectedMax = 100f
    private var draggingMin = false
    private var changeListener: OnRangeSeekbarChangeListener? = null
    private var finalListener: OnRangeSeekbarFinalValueListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setOnRangeSeekbarChangeListener(listener: OnRangeSeekbarChangeListener?) {
        changeListener = listener
    }

    fun setOnRangeSeekbarFinalValueListener(listener: OnRangeSeekbarFinalValueListener?) {
        finalListener = listener
    }

    /** Puts the thumbs at the start values and reports them. */
    fun apply() {
        // coerceIn throws IllegalArgumentException if minValue > maxValue. Example: bounds 0 to 10
        // with starts 12 and 3 give selectedMin 10, then selectedMax 3 coerced into 10..10, so 10.
        selectedMin = minStartValue.coerceIn(minValue, maxValue)
        selectedMax = maxStartValue.coerceIn(selectedMin, maxValue)
        invalidate()
        changeListener?.valueChanged(selectedMin, selectedMax)
    }

    /**
     * Divides by maxValue − minValue, so the two must differ.
     */
    private fun xOf(value: Float) = (value - minValue) / (maxValue - minValue) * width

    override fun onDraw(canvas: Canvas) {
        paint.color = Color.LTGRAY
        canvas.drawRect(0f, height / 3f, width.toFloat(), height * 2 / 3f, paint)
        paint.color = Color.rgb(0xFF, 0x40, 0x81)
        canvas.drawRect(xOf(selectedMin), height / 3f, xOf(selectedMax), height * 2 / 3f, paint)
        canvas.drawCircle(xOf(selectedMin), height / 2f, height / 2f, paint)
        canvas.drawCircle(xOf(selectedMax), height / 2f, height / 2f, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before layout the view declines touches rather than divide by a zero width.
        if (width == 0) return false
        // Example: bounds 0 to 10, a width of 500 px and x = 250 px give 5.
        val value = (minValue + event.x / width * (maxValue - minValue)).coerceIn(minValue, maxValue)
        when (event.action) {
            // Ties go to max here. Down runs on into the move code below, so the nearer thumb
            // jumps to the touch and valueChanged fires.
            MotionEvent.ACTION_DOWN -> draggingMin = Math.abs(value - selectedMin) < Math.abs(value - selectedMax)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Up and cancel report the range without moving a thumb.
                finalListener?.finalValue(selectedMin, selectedMax)
                return true
            }
        }
        if (draggingMin) selectedMin = Math.min(value, selectedMax) else selectedMax = Math.max(value, selectedMin)
        invalidate()
        changeListener?.valueChanged(selectedMin, selectedMax)
        return true
    }
}
