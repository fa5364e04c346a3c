/*
 * Pauses playback in the host fragment, opens an AddTextPopup, and acts on the text view the popup
 * returns. Non-empty text is drawn into a bitmap and placed as a new StickerViewEdit over the
 * fragment's rlMain layout, where it becomes the only sticker in edit mode. Every call of the
 * popup callback also adds a row to the editor's linear_addText list, holding a label and a
 * time-range slider. The sticker, the row and the subtitle time entry share one tag: the number of
 * rows in linear_addText at the moment the popup returns.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.common.SeekBarRangedView
import com.dorvetor.videoslideshow.view.editor.EditorBottomView
import com.dorvetor.videoslideshow.view.editor.StickerViewEdit

class AddTextClickListener(private val editor: EditorBottomView) : View.OnClickListener {
    override fun onClick(v: View) {
        // editor.callBack is cast to SlideshowEditorFragment here and at each later use, so any
        // other callback type throws ClassCastException.
        editor.callBack?.let { (it as SlideshowEditorFragment).pausePlayback() }
        val popupDialog = AddTextPopup(editor.context) { editText: TextView? ->
            editText?.setTag(editor.findViewById<LinearLayout>(R.id.linear_addText).childCount)
            // The sticker is only made when a host is set and the text is non-empty. The row added
            // further down is created in every case, even for empty text.
            editor.callBack?.let {
                it as SlideshowEditorFragment
                //add text to parentView
                if (editText?.text?.toString()?.isNotEmpty() == true) {
                    //add text
                    val stickerViewEdit = StickerViewEdit(it.context!!, false)
                    stickerViewEdit.tag = editText.tag

                    //set all property to addSticker
                    editText.setBackgroundColor(
                        ContextCompat.getColor(
                            editText.context,
                            R.color.app_tranparent
                        )
                    )
                    editText.isCursorVisible = false
                    editText.setSelectAllOnFocus(false)
                    editText.error = null
                    editText.isSelected = false
                    editText.clearComposingText()

                    // The text view must already have a size, because Bitmap.createBitmap rejects
                    // a width or height of 0.
                    val bitmap = Bitmap.createBitmap(
                        editText.width,
                        editText.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    // Laying the view out at the origin makes draw() paint it from (0,0) of the
                    // bitmap, wherever it sits in the popup.
                    editText.layout(0, 0, editText.width, editText.height)
                    editText.draw(canvas)
                    editText.clearFocus()

                    val transBitmap = Bitmap.createBitmap(bitmap)

                    val transCanvas = Canvas(transBitmap)
                    transCanvas.drawARGB(0, 0, 0, 0)
                    val mPaint = Paint()
                    mPaint.alpha = 1
                    transCanvas.drawBitmap(transBitmap, 0f, 0f, mPaint)

                    // The height comes from the platform dimen looked up by name. It stays 0 when
                    // the fragment has no activity or when getIdentifier finds nothing and returns
                    // 0.
                    var statusBarHeight = 0
                    if (it.activity != null) {
                        val resourceId =
                            it.activity!!.resources.getIdentifier(
                                "status_bar_height",
                                "dimen",
                                "android"
                            )
                        if (resourceId > 0) {
                            statusBarHeight = it.activity!!.resources.getDimensionPixelSize(
                                resourceId
                            )
                        }
                    }


                    stickerViewEdit.setBitmap(transBitmap, statusBarHeight)
                    val layoutParams =
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        )
                    // requireView throws IllegalStateException if the fragment has no view at this
                    // point.
                    it.requireView().findViewById<RelativeLayout>(R.id.rlMain)
                        .addView(stickerViewEdit, layoutParams)
                    //unLock old Sticker View
                   it.selectedSticker?.setInEdit(false)
                   it.selectedSticker = stickerViewEdit
                    stickerViewEdit.setInEdit(true)

                    stickerViewEdit.setOperationListener(
                        StickerEditCallback(
                            it,
                            stickerViewEdit
                        )
                    )
                }
            }

            //set text option
            val layoutInflater =
                LayoutInflater.from(editor.context)
            // The view is inflated without a parent; its layout params are supplied when it is
            // added at the end.
            val view: View = layoutInflater.inflate(R.layout.item_status_icon, null)

            val img = view.findViewById<ImageView>(R.id.img_icon)
            // Text rows hide the icon and show their "T" label instead.
            img.visibility = View.GONE
            view.tag = editText?.tag

            // The slider starts at the full 0 to 100 range, matching the updateTimeForSubtitle(0,
            // 100, ...) call below.
            view.findViewById<SeekBarRangedView>(R.id.ranger_bar_time)
                .setSelectedMinValue(0f, false)
            view.findViewById<SeekBarRangedView>(R.id.ranger_bar_time)
                .setSelectedMaxValue(100f, false)
            val tv = view.findViewById<TextView>(R.id.tv_text)
            tv.text =
                "T${editor.findViewById<LinearLayout>(R.id.linear_addText).childCount + 1}"

            editor.callBack?.let { host ->
                host as SlideshowEditorFragment
                // If the popup passed a null view, editText?.tag is null and toString() gives the
                // key "null".
                host.updateTimeForSubtitle(0, 100, editText?.tag.toString())
            }
            view.findViewById<SeekBarRangedView>(R.id.ranger_bar_time)
                .setOnSeekBarRangedChangeListener(TextRangeSeekListener(editor, editText))
            val param =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // The same dimen is used for the top and bottom margins, spacing the rows evenly.
            param.setMargins(
                0, editor.context.resources.getDimensionPixelOffset(
                    R.dimen.item_range_margin_top
                ), 0,
                editor.context.resources.getDimensionPixelOffset(
                    R.dimen.item_range_margin_top
                )
            )

            editor.findViewById<LinearLayout>(R.id.linear_addText).addView(view, param)
        }.popupDialog
        popupDialog.show()
    }
}
