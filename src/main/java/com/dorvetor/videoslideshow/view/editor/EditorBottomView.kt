/*
 * Builds the slideshow editor's bottom bar: it inflates its layout, adds a row of five top icons,
 * and shows one content panel at a time below that row. switchPanel hides every child of root_view
 * except the top row and the chosen panel's view. Inside the shared animation layout, it also
 * picks between the music row and the effect list. Transitions, picked images, frame backgrounds
 * from assets and status icons from assets are each fed to a RecyclerView adapter. User actions go
 * to listener objects built with this view, and callBack is supplied from outside through
 * setCallBack.
 */
package com.dorvetor.videoslideshow.view.editor

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.SlideShowApplication

import kotlinx.android.synthetic.main.edittor_bottom_view.view.*

import unnamed.AddStatusIconAction
import unnamed.AddTextClickListener
import unnamed.BackgroundAdapter
import unnamed.BackgroundItem
import unnamed.BackgroundSelectListener
import unnamed.BrushSizeListener
import unnamed.ColorChangeListener
import unnamed.ColorPickerAdapter
import unnamed.ColorPickerListener
import unnamed.EditorBottomItem
import unnamed.EditorClickListener
import unnamed.EditorEventHandler
import unnamed.EffectAdapter
import unnamed.MessageHelper
import unnamed.IconStatusAdapter
import unnamed.ImageAdapter
import unnamed.SignalsContract
import unnamed.SlideshowEditorFragment
import unnamed.TopIconClickListener

class EditorBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Stays null until setCallBack runs; while it is null, the image adapter's action does nothing
     * because of the safe call.
     */
    @JvmField var callBack: SignalsContract? = null

    /**
     * initLayout pairs these values with names and icons in its own order, not the declaration
     * order here.
     */
    enum class TransitionType {
         FADE, CIRCLE, RECT, CHECKERBOARD, PUSH, DYNAMIC, FENCE, SLIDE, SHUFFLE, DEFAULT
    }

    /**
     * viewId is the root_view child that switchPanel keeps visible, and index is the position that
     * panelAt looks up. ANIM and MUSIC share layout_animation, and switchPanel tells them apart
     * with its when branch.
     */
    enum class Panel constructor(val viewId: Int, val index: Int) {
        ANIM(R.id.layout_animation, 0),
        MUSIC(R.id.layout_animation, 1),
        BACKGROUND(R.id.layout_background, 2),
        STATUS(R.id.layout_status, 3),
        TEXT(R.id.layout_add_text, 4),
        TIME(R.id.layout_time_frame, 5)
    }

    /**
     * Position i in this list is the index handed to TopIconClickListener and the child position
     * that highlightTopView compares against.
     */
    private val topIcons = arrayListOf(
        R.drawable.iconslide,
        R.drawable.iconmusic,
        R.drawable.iconboder,
        R.drawable.iconstatus,
        R.drawable.icontext
    )

    /**
     * Each pair holds an asset URI and a folder key "s1", "s2", and so on. The key names the
     * images/ subfolder to show when that icon is tapped.
     */
    private val iconItems = ArrayList<Pair<String, String>>()

    /**
     * The lazy list is first read when initLayout builds the background adapter, so the asset
     * listing happens then.
     */
    private val mListBackground: ArrayList<BackgroundItem> by lazy {
        getBackgroundFromAsset()
    }
    private val effects = ArrayList<EditorBottomItem>()
    /**
     * The adapter's action casts callBack to SlideshowEditorFragment and finishes the activity.
     */
    private val imageAdapter = ImageAdapter {
        callBack?.let {
            (it as SlideshowEditorFragment).finishActivity()
        }
    }
    private var colorAdapter: ColorPickerAdapter? = null

    /**
     * Starts with images/s1, which matches the first status icon that loadStatusIcons highlights.
     */
    private val mIconAdapter: IconStatusAdapter by lazy {
        IconStatusAdapter(getImagesFor("s1"), AddStatusIconAction(this@EditorBottomView))
    }

    /**
     * Kotlin runs initializers in declaration order, so every property above is ready before
     * initLayout uses it.
     */
    init {
        initLayout(context)
    }

    private fun getBackgroundFromAsset(): ArrayList<BackgroundItem> {
        val result = arrayListOf<BackgroundItem>()
        context.resources.assets.list("frames").orEmpty().let {
            for (i in it.indices) {
                result.add(BackgroundItem("", StringBuilder("file:///android_asset/frames/").append(it[i]).toString(), i == 0))
            }
        }
        return result
    }

    fun setCallBack(callBack: SignalsContract) {
        this.callBack = callBack
    }

    fun removeTextView(tag: String) {
        // Only the first child whose tag matches is removed. The loop breaks right away because
        // removing a view shifts the indices that follow.
        for (index in 0 until linear_addText.childCount) {
            val view = linear_addText.getChildAt(index)
            // Kotlin's nullable toString gives "null" for an untagged child, so a missing tag does
            // not throw here.
            if (tag == view.tag.toString()) {
                linear_addText.removeView(view)
                break
            }
        }
    }

    // A sticker's time row is in linear_icon (status icons) or linear_addText (texts).
    fun removeSticker(tag: String) {
        removeIcon(tag)
        removeTextView(tag)
    }

    fun setSongName(songName: String) {
        tv_nameSong.text = songName
    }

    /**
     * Scans the Panel values one by one. An index with no matching panel gives null, and
     * switchPanel(null) then shows only the top row.
     */
    fun panelAt(index: Int): Panel? {
        for (panel in Panel.values()) {
            if (panel.index == index) return panel
        }
        return null
    }

    fun highlightTopView(position: Int) {
        // initLayout gives each child a RelativeLayout holding the icon at position 0 and the
        // indicator strip at position 1. Only the strip's colour changes: pink for the chosen
        // position, app_tranparent for every other one.
        for (i in 0 until linear_topview.childCount) {
            val parent = linear_topview.getChildAt(i) as RelativeLayout
            if (parent.childCount > 0) {
                // getChildAt returns null if a holder has only one child, and the null check below
                // skips that holder.
                val line = parent.getChildAt(1)
                if (line != null) {
                    if (i == position) {
                        line.setBackgroundColor(ContextCompat.getColor(context, R.color.background_pink))
                    } else {
                        line.setBackgroundColor(ContextCompat.getColor(context, R.color.app_tranparent))
                    }
                }
            }
        }
    }

    /**
     * Each status icon gets an SRC_ATOP filter: colorBlack for the chosen position and
     * app_tranparent for the others.
     */
    fun highlightStatus(position: Int) {
        for (i in 0 until linear_status_view.childCount) {
            val imageButton = linear_status_view.getChildAt(i) as ImageView
            if (i == position) {
                imageButton.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorBlack), PorterDuff.Mode.SRC_ATOP)
            } else {
                imageButton.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.app_tranparent), PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    fun removeIcon(uri: String) {
        for (index in 0 until linear_icon.childCount) {
            val view = linear_icon.getChildAt(index)
            // The tag is compared with equals, so a child with no tag never matches a uri.
            if (view.tag == uri) {
                linear_icon.removeView(view)
                break
            }
        }
    }

    /**
     * Two guards make this run its work once: iconItems is filled only while it is empty, and the
     * views are built only while the row has no children. For example, the third file in icon_res
     * gets the key "s3", and tapping it loads images/s3 into the grid.
     */
    private fun loadStatusIcons() {
        if (iconItems.isEmpty()) {
            context.resources.assets.list("icon_res").orEmpty().let {
                for (id in it.indices) {
                    iconItems.add(
                        Pair(
                            StringBuilder("file:///android_asset/icon_res/").append(it[id]).toString(),
                            "s${id + 1}"
                        )
                    )
                }
            }
        }

        if (linear_status_view.childCount > 0) {
            return
        }

        linear_status_view.removeAllViews()
        linear_status_view.setBackgroundColor(ContextCompat.getColor(context, R.color.background_pink))
        for (i in iconItems.indices) {
            val imageButton = ImageView(context).apply {
                val layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT)
                layoutParams.gravity = Gravity.CENTER
                layoutParams.weight = 1f
                this.layoutParams = layoutParams
            }
            // Clickable view with the theme's selectable background
            val resourceId = context.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackground)).run { getResourceId(0, 0).also { recycle() } }
            imageButton.isClickable = true
            imageButton.isFocusable = true
            imageButton.setBackgroundResource(resourceId)
            val padding = context.resources.getDimensionPixelSize(R.dimen.icon_slide_padding)
            imageButton.setPadding(0, padding, 0, padding)
            val imageUrl = iconItems[i].first
            // Glide is given the application instance, so the load follows the application's
            // lifecycle rather than this view's.
            Glide.with(SlideShowApplication.getInstance())
                .load(Uri.parse(imageUrl))
                .into(imageButton)
            // The listener captures i, swaps the grid's data to that icon's folder, and moves the
            // highlight to it.
            imageButton.setOnClickListener {
                mIconAdapter.apply {
                    this.images = getImagesFor(iconItems[i].second)
                    notifyDataSetChanged()
                }
                highlightStatus(i)
            }
            linear_status_view.addView(imageButton)
        }

        // Highlights the first icon to match the s1 images that mIconAdapter starts with.
        highlightStatus(0)
    }

    fun switchPanel(panel: Panel?) {
        // linear_topview always stays visible. For example, with TEXT, layout_add_text and
        // linear_topview are shown and every other child is set to GONE.
        for (i in 0 until root_view.childCount) {
            val v = root_view.getChildAt(i)
            val vId = v.id
            var visibility = View.GONE
            if ((panel != null && vId == panel.viewId) || v.id == R.id.linear_topview) {
                visibility = View.VISIBLE
            }
            v.visibility = visibility
        }

        // Only STATUS loads its content here, the first time the panel is opened. MUSIC and ANIM
        // show the same layout, so the when branch decides which inner view appears.
        when (panel) {
            Panel.STATUS -> {
                loadStatusIcons()
            }
            Panel.MUSIC -> {
                linear_music.visibility = View.VISIBLE
                rcvEffects.visibility = View.GONE
            }
            Panel.ANIM -> {
                linear_music.visibility = View.GONE
                rcvEffects.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    fun getImagesFor(folder: String): ArrayList<String> {
        val images = arrayListOf<String>()
        context.resources.assets.list("images/$folder").orEmpty().let {
            for (i in it.indices) {
                images.add("file:///android_asset/images/$folder/${it[i]}")
            }
        }
        return images
    }

    fun setImages(imagePaths: List<String>) {
        // The adapter's own list is cleared and refilled in place, then fully refreshed.
        imageAdapter.apply {
            this.listPaths.clear()
            this.listPaths.addAll(imagePaths)
            notifyDataSetChanged()
        }
    }

    /**
     * Hides the brush-size controls and shows the colour list. The adapter is made on the first
     * call and reused on later calls.
     */
    fun showColorPicker() {
        seekBar_change_size_brush.visibility = View.GONE
        imgMaxSize.visibility = View.GONE
        recycleView_frame_color.visibility = View.VISIBLE
        if (colorAdapter == null) {
            colorAdapter = ColorPickerAdapter(ColorPickerListener(this))
            recycleView_frame_color.adapter = colorAdapter
        }
    }

    private fun initLayout(context: Context) {
        // Must run first: the synthetic view properties used below look up views in this inflated
        // layout.
        inflate(context, R.layout.edittor_bottom_view, this)
        // Initialize top panel options
        for (i in topIcons.indices) {
            // Construct top icon item
            val imageTopView = ImageView(context).apply {
                this.layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            }
            // Clickable view with the theme's selectable background
            val resourceId = context.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackground)).run { getResourceId(0, 0).also { recycle() } }
            imageTopView.isClickable = true
            imageTopView.isFocusable = true
            imageTopView.setBackgroundResource(resourceId)
            imageTopView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageTopView.setPadding(0, context.resources.getDimensionPixelSize(R.dimen.icon_slide_padding_edit), 0, context.resources.getDimensionPixelSize(R.dimen.icon_slide_padding_edit))
            imageTopView.setImageResource(topIcons[i])
            // The listener gets the icon's position i, which matches the order in topIcons.
            imageTopView.setOnClickListener(TopIconClickListener(this, i))

            val relativeLayout = RelativeLayout(context).apply {
                val layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT)
                layoutParams.weight = 1f
                this.layoutParams = layoutParams
            }

            // This strip is added second, so it is child 1, the view that highlightTopView
            // colours.
            val v = View(context).apply {
                val height = context.resources.getDimensionPixelSize(R.dimen.icon_slide_padding_highLight)
                val layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, height)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                this.layoutParams = layoutParams
            }

            relativeLayout.addView(imageTopView)
            relativeLayout.addView(v)
            linear_topview.addView(relativeLayout)
        }
        // The bar opens on the animation panel with the first top icon highlighted.
        switchPanel(Panel.ANIM)
        highlightTopView(0)

        run {
            val resStrings = context.resources.getStringArray(R.array.bottom_effect_name)
            // The three lists run in parallel by index, and the loop follows the size of
            // resStrings. This local list hides the property of the same name, which is why the
            // add below uses this@EditorBottomView.
            val effects = arrayListOf(TransitionType.SHUFFLE, TransitionType.PUSH, TransitionType.SLIDE, TransitionType.FADE, TransitionType.DEFAULT, TransitionType.FENCE, TransitionType.DYNAMIC, TransitionType.CHECKERBOARD, TransitionType.RECT, TransitionType.CIRCLE)
            val icons = arrayListOf(R.drawable.icon_shuffle, R.drawable.icon_push, R.drawable.icon_slide, R.drawable.icon_fade, R.drawable.icon_default, R.drawable.icon_fence, R.drawable.icon_dynamic, R.drawable.icon_checker, R.drawable.icon_rect, R.drawable.icon_rect_in)

            for (i in resStrings.indices) {
                this@EditorBottomView.effects.add(EditorBottomItem(icons[i], resStrings[i], effects[i]))
            }
        }
        rcvEffects.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = EffectAdapter(effects, EditorEventHandler(rcvEffects, this@EditorBottomView))
        }
        // Init images list
        rcvImages.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = imageAdapter
        }

        // Add backgrounds
        recyclerview_background.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = BackgroundAdapter(mListBackground, BackgroundSelectListener(this@EditorBottomView))
        }

        recyclerview_icon_status.apply {
            // Status images are laid out in six columns.
            layoutManager = GridLayoutManager(context, 6)
            adapter = mIconAdapter
        }

        img_add_text.setOnClickListener(AddTextClickListener(this))

        // The music row and the add-image button share EditorClickListener and differ only in the
        // integer passed to it.
        linear_music.setOnClickListener(EditorClickListener(0, this))

        imgAddImage.setOnClickListener(EditorClickListener(1, this))

        recycleView_frame_color.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Size changes and taps on the colour button go to listeners built with this view.
        seekBar_change_size_brush.setOnSeekBarChangeListener(BrushSizeListener(this))
        imgChangeColor.setOnClickListener(ColorChangeListener(this))
    }
}
