/*
 * Adds a picked status icon to the slideshow editor in two linked places: a draggable sticker on
 * the preview canvas and a row on the icon timeline. Both get the same tag, built from the icon
 * path plus the number of rows in linear_icon before this call. That tag is also the label under
 * which the initial 0 to 100 time range goes to updateTimeForSubtitle. The bottom status bar is
 * then rebuilt, and its add button is wired back to AddIconClickListener.
 */
package unnamed

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.SlideShowApplication
import com.dorvetor.videoslideshow.common.SeekBarRangedView
import com.dorvetor.videoslideshow.view.editor.EditorBottomView
import com.dorvetor.videoslideshow.view.editor.StickerViewEdit

/**
 * Implements (String, Int) -> Unit, so it can be passed wherever a path-and-index handler is
 * expected; the index argument is ignored.
 */
class AddStatusIconAction(private val owner: EditorBottomView) : (String, Int) -> Unit {

    override fun invoke(path: String, @Suppress("UNUSED_PARAMETER") index: Int) {
        val bottomIcon = owner.findViewById<ScrollView>(R.id.scr_icon)
        bottomIcon.visibility = View.VISIBLE
        val recyclerview_icon_status = owner.findViewById<RecyclerView>(R.id.recyclerview_icon_status)
        recyclerview_icon_status.visibility = View.GONE
        val signal = owner.callBack
        // The sticker is placed on the canvas only when the owner has a callback, and that
        // callback must be a SlideshowEditorFragment or the cast throws.
        if (null != signal) {
            val linear = owner.findViewById<LinearLayout>(R.id.linear_icon)
            // Counted before any row is added, so it equals the position the new row will take in
            // linear_icon; with two rows already present, the tag is the path followed by 2.
            var childCount : Int = linear.childCount
            (signal as SlideshowEditorFragment).run {
                val stickerViewEdit = StickerViewEdit(SlideShowApplication.instance)
                try {
                    stickerViewEdit.tag = "$path$childCount"
                    // Asset URIs become asset-manager paths by stripping the prefix. Any exception
                    // from here on is caught, which leaves the sticker off the canvas while the
                    // timeline row below is still built.
                    val inputStream = context?.assets?.open(path.replace("file:///android_asset/", "", false))
                    val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    stickerViewEdit.setBitmap(bitmap, 0)
                    val stickerEditCallBack = StickerEditCallback(this, stickerViewEdit)
                    stickerViewEdit.setOperationListener(stickerEditCallBack)
                    val layoutParam = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    requireView().findViewById<RelativeLayout>(R.id.rlMain)
                        .addView(stickerViewEdit, layoutParam)
                    selectedStickerView(stickerViewEdit)
                } catch (_: Exception){

                }
            }
        }
        val linear = owner.findViewById<LinearLayout>(R.id.linear_icon)
        val iconView = LayoutInflater.from(owner.context).inflate(R.layout.item_status_icon, null)
        val iconItem = iconView.findViewById<ImageView>(R.id.img_icon)
        Glide.with(SlideShowApplication.instance).load(Uri.parse(path)).into(iconItem)
        // Same value as the earlier count, because the sticker went into rlMain and not
        // linear_icon, so the row and the sticker share one tag.
        var childCount : Int = linear.childCount
        iconView.tag = "$path$childCount"
        // Every new icon starts on a 0 to 100 range, and updateTimeForSubtitle is told that range
        // under the shared tag.
        val durationIcon = 100L
        iconView.findViewById<SeekBarRangedView>(R.id.ranger_bar_time)
            .setSelectedMinValue(0F, false)
        iconView.findViewById<SeekBarRangedView>(R.id.ranger_bar_time)
            .setSelectedMaxValue(durationIcon.toFloat(), false)
        val callback = owner.callBack
        if (null != callback) {
            val stickerLabel = "$path$childCount"
            callback.updateTimeForSubtitle(0, durationIcon, stickerLabel)
        }
        // The listener receives path and childCount, the two parts of the tag.
        iconView.findViewById<SeekBarRangedView>(R.id.ranger_bar_time)
            .setOnSeekBarRangedChangeListener(
                RangeSeekListener(
                    owner,
                    path,
                    childCount
                )
            )
        @Suppress("DEPRECATION") val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        @Suppress("DEPRECATION") layoutParams.setMargins(
            0, owner.context.resources.getDimensionPixelOffset(
                R.dimen.item_range_margin_top
            ), 0, owner.context.resources.getDimensionPixelOffset(
                R.dimen.item_range_margin_top
            )
        )

        owner.findViewById<LinearLayout>(R.id.linear_icon).addView(iconView, layoutParams)

        // Clearing first keeps repeated calls from stacking several bottom bars, and the fresh
        // bar's add button is rewired each time.
        owner.findViewById<LinearLayout>(R.id.linear_status_view).removeAllViews()
        owner.findViewById<LinearLayout>(R.id.linear_status_view).setBackgroundColor(Color.WHITE)

        val statusBarView = LayoutInflater.from(owner.context).inflate(R.layout.bottom_bar, null)
        owner.findViewById<LinearLayout>(R.id.linear_status_view).addView(statusBarView)

        statusBarView.findViewById<ImageView>(R.id.img_AddIcon)
            .setOnClickListener(AddIconClickListener(owner))
    }
}
