/*
 * Keeps the bitmap's top left at posX, posY in view pixels and draws it unscaled, adding the frame
 * and delete handle only while inEdit. Touch is decided on down: the handle fires onDelete, a hit
 * inside the bitmap fires onSelect and claims the gesture, and later moves shift the bitmap by the
 * finger's travel. startTime and endTime are only stored here.
 */
package com.dorvetor.videoslideshow.view.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.dorvetor.videoslideshow.R

/**
 * A sticker on the editor's canvas: a bitmap that the user drags, taps to select and, while it is
 * selected (in edit), deletes with the round handle at its top right corner. The editor shows it
 * only between startTime and endTime (ms).
 */
class StickerViewEdit @JvmOverloads constructor(context: Context, private var inEdit: Boolean = true) : View(context) {
    var startTime = 0L
    var endTime = 0L
    private var bitmap: Bitmap? = null
    private var posX = 0f
    private var posY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var listener: StickerListener? = null
    /**
     * Radius of the delete handle, 12 dp in pixels, used both to draw it and to hit test it.
     */
    private val handle = resources.displayMetrics.density * 12
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.background_pink)
        strokeWidth = resources.displayMetrics.density * 2
    }

    fun setTimeAnimation(startTime: Long, endTime: Long) {
        this.startTime = startTime
        this.endTime = endTime
    }

    fun getBitmap() = bitmap

    fun setInEdit(inEdit: Boolean) {
        this.inEdit = inEdit
        invalidate()
    }

    /** The sticker starts at the top left corner, where the export puts it. */
    fun setBitmap(bitmap: Bitmap, statusBarHeight: Int) {
        this.bitmap = bitmap
        invalidate()
    }

    fun setOperationListener(listener: StickerListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = bitmap ?: return
        canvas.drawBitmap(bitmap, posX, posY, null)
        if (inEdit) {
            // One paint serves both the frame and the handle, so its style is set before each.
            paint.style = Paint.Style.STROKE
            canvas.drawRect(posX, posY, posX + bitmap.width, posY + bitmap.height, paint)
            paint.style = Paint.Style.FILL
            canvas.drawCircle(posX + bitmap.width, posY, handle, paint)
        }
    }

    /** Touches outside the bitmap fall through to the stickers and the slides beneath. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bitmap = bitmap ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Checked before the bounds, so the part of the handle outside the bitmap counts
                // too. Example: a bitmap 100 px wide at 0,0 and a 24 px handle: a touch at 110,10
                // is about 14 px from the corner, so it deletes.
                if (inEdit && Math.hypot((event.x - posX - bitmap.width).toDouble(), (event.y - posY).toDouble()) <= handle) {
                    listener?.onDelete()
                    return true
                }
                if (event.x < posX || event.x > posX + bitmap.width || event.y < posY || event.y > posY + bitmap.height) return false
                listener?.onSelect(this)
            }
            // Moves whether or not inEdit is set, and nothing keeps the bitmap inside the view.
            MotionEvent.ACTION_MOVE -> {
                posX += event.x - lastX
                posY += event.y - lastY
                invalidate()
            }
        }
        // Stored after every handled event, so each move adds only the travel since the previous
        // event.
        lastX = event.x
        lastY = event.y
        return true
    }

    interface StickerListener {
        fun onDelete()

        fun onEdit(stickerViewEdit: StickerViewEdit)

        fun onSelect(stickerViewEdit: StickerViewEdit)
    }
}
