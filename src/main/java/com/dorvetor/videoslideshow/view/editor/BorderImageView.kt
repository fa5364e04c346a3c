/*
 * An ImageView that can outline its image with an anti-aliased pink stroke, either as a centered
 * circle or along the view's edges. setBorder stores the on/off flag and the shape, then
 * invalidates, so onDraw paints the image first and the outline on top only while the flag is set.
 */
package com.dorvetor.videoslideshow.view.editor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import com.dorvetor.videoslideshow.R

class BorderImageView : ImageView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        backgroundBorder.style = Paint.Style.STROKE
        backgroundBorder.color = Color.parseColor("#ed145b")
        backgroundBorder.isAntiAlias = true
        backgroundBorder.strokeWidth = context.resources.getDimension(R.dimen.boder_image_height)
        borderType = BorderType.CIRCLE
    }

    private var isBorder = false
    var path = Path()
    var backgroundBorder = Paint()
    private var borderType: BorderType = BorderType.CIRCLE

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (isBorder) {
            when (borderType) {
                BorderType.CIRCLE -> {
                    // The paint is shared by both shapes, and RECT sets a different width, so each
                    // branch must set its own width before drawing.
                    backgroundBorder.strokeWidth =
                        context.resources.getDimension(R.dimen.boder_image_height)
                    // Subtracting the stroke width keeps the centered stroke inside the view
                    // across its width. For example, width 100 and stroke 4 give radius 48, with
                    // the outer edge at 50. The radius ignores height.
                    canvas?.drawCircle(
                        (width /2f),
                        (height/2f),
                        (width.toFloat() - context.resources.getDimension(R.dimen.boder_image_height))/2,
                        backgroundBorder
                    )
                }
                else -> {
                    backgroundBorder.strokeWidth =
                        context.resources.getDimension(R.dimen.boder_image_background)
                    // The stroke is centered on the view edges, so half of it falls outside the
                    // bounds.
                    canvas?.drawRect(
                        RectF(0f, 0f, width.toFloat(), height.toFloat()),
                        backgroundBorder
                    )
                }
            }
        }
    }

    /**
     * The shape defaults to CIRCLE, so calling setBorder with only the flag also resets a RECT
     * choice.
     */
    fun setBorder(isBorder: Boolean, borderType: BorderType = BorderType.CIRCLE) {
        this.isBorder = isBorder
        this.borderType = borderType
        invalidate()
    }

    enum class BorderType { RECT, CIRCLE }
}
