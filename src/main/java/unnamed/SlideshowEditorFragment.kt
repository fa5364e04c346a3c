/*
 * Runs a slideshow preview editor: every image path becomes a full-size SlideImageView stacked in
 * one container, and each slide gets a transition effect id. An AnimatorSet then hides the top
 * slides one after another while a MediaPlayer plays the chosen track. Any change of images, music
 * or transition mode goes through the same order: rebuildSlides, then updateEffects, then
 * rebuildAnimators, then either startPlayback or pausePlayback. A Handler tick every 200 ms
 * advances currentTime, the seek bar and sticker visibility while the set runs. Export collects
 * sticker and background bitmaps into LogoItem entries and hands them, with the paths and effect
 * ids, to the presenter's makeVideo; the paused and pendingResume flags hold back navigation to
 * the preview screen until the fragment is resumed.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvetor.videoslideshow.BaseActivity
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.SlideShowApplication
import com.dorvetor.videoslideshow.common.BaseHeaderView
import com.dorvetor.videoslideshow.common.GTextView
import com.dorvetor.videoslideshow.common.SlideImageView
import com.dorvetor.videoslideshow.view.editor.EditorBottomView
import com.dorvetor.videoslideshow.view.editor.EditorBottomView.TransitionType
import com.dorvetor.videoslideshow.view.editor.StickerViewEdit
import com.dorvetor.videoslideshow.view.music.Song
import java.io.File
import java.io.IOException

/**
 * The fragment registers itself as the MediaPlayer completion and prepared listener and as the
 * AnimatorSet's end and pause listener, so player and animation callbacks arrive in the overrides
 * below.
 */
class SlideshowEditorFragment : PresenterFragment<ListLoader>(), SignalsContract,
    MediaPlayer.OnCompletionListener, Animator.AnimatorListener, MediaPlayer.OnPreparedListener, Animator.AnimatorPauseListener {
    /**
     * Set only from a music picker result (request code 1); while it is null, export falls back to
     * the custom audio path.
     */
    private var song: Song? = null
    /**
     * Elapsed preview time in milliseconds. It grows by 200 on each progressUpdater tick, is reset
     * to 0 by startPlayback and onAnimationEnd, and is compared against each sticker's start and
     * end time.
     */
    private var currentTime: Long = 0
    /**
     * Because of lazy, the message is chosen only once, on first access, from the loading
     * overlay's visibility at that moment; every later show reuses that text. The positive button
     * runs releaseAndExit.
     */
    val alertDialog: AlertDialog by lazy {
        AppUtils.createAlertDialog(context!!,
            message = if (requireView().findViewById<ConstraintLayout>(R.id.linear_loading).visibility == View.VISIBLE) getString(R.string.cancel_progress_slide) else getString(
                R.string.back_old_screen),
            positiveText = getString(R.string.yes),
            negativeText = getString(R.string.no),
            callBack = { releaseAndExit() })
    }
    /**
     * Together with cachedView, lets onCreateView hand back the first inflated view when the view
     * is created again, so super.onViewCreated and the slide state set up on it run only once.
     */
    private var viewCreated: Boolean = false
    private var cachedView: View? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_edittor_video
    }

    override fun isHeaderHidden(): Boolean {
        return false
    }

    var selectedSticker: StickerViewEdit? = null
    /**
     * Appends the paths stored under KEY_LIST_VIDEO; a missing argument adds an empty list,
     * leaving imagePaths unchanged.
     */
    override fun readArguments() {
        imagePaths.addAll(arguments?.getStringArrayList(KEY_LIST_VIDEO) ?: ArrayList())
    }

    /**
     * Always consumes the back press; leaving the screen happens only through the dialog's
     * positive button, which calls releaseAndExit.
     */
    override fun onBackPressed(): Boolean {
        alertDialog.show()
        return true
    }

    /**
     * super.onViewCreated is skipped when the cached view is reused, but the key listener is set
     * up again on every attach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!viewCreated) {
            super.onViewCreated(view, savedInstanceState)
            viewCreated = true
        }
        setupKeyListener(view)
    }

    override fun createPresenter(): BasePresenter {
        return FFmpegCommandQueue()
    }

    /**
     * Position 0 makes a tap anywhere on the slide container act as a tap on the play icon;
     * position 1 handles the icon itself.
     */
    override fun setListeners() {
        requireView().findViewById<FrameLayout>(R.id.video_container).setOnClickListener(PlayButtonListener(0, this))
        requireView().findViewById<ImageView>(R.id.imgPlay).setOnClickListener(PlayButtonListener(1, this))
        mediaPlayer?.setOnCompletionListener(this)
        mediaPlayer?.setOnPreparedListener(this)
    }

    /**
     * Order matters: rebuildAnimators reads effectTypes and the container's children, so slides
     * and effects must be rebuilt first. The bundled asset is then loaded asynchronously, and
     * onPrepared leaves the player paused at the start.
     */
    override fun prepareMusic() {
        requireView().findViewById<EditorBottomView>(R.id.editor_bottom_view).setImages(imagePaths)
        rebuildSlides()
        updateEffects()
        rebuildAnimators()
        pausePlayback()
        var assetFileDescriptor: AssetFileDescriptor? = null
        try {
            // An asset descriptor points into the packaged file, so startOffset and length are
            // passed to limit playback to this asset's bytes; the descriptor can be closed once
            // setDataSource has returned.
            assetFileDescriptor = context?.resources?.assets?.openFd("Custom.mp3")
            mediaPlayer?.reset()
            mediaPlayer?.setDataSource(assetFileDescriptor?.fileDescriptor, assetFileDescriptor?.startOffset ?: 0L, assetFileDescriptor?.length ?: 0L)
            assetFileDescriptor?.close()
            mediaPlayer?.prepareAsync()
        } catch (e: IOException) {
            e.message.toString()
        }
    }

    /**
     * The seek bar gets ConsumeTouchListener so it only displays progress. The left header action
     * asks for confirmation through onBackPressed, and the right one runs the export; both are
     * skipped if there is no header view.
     */
    override fun setupHeader() {
        requireView().findViewById<EditorBottomView>(R.id.editor_bottom_view).setCallBack(this)
        requireView().findViewById<SeekBar>(R.id.seekBar_time).setOnTouchListener(ConsumeTouchListener)
        val headerView = headerView ?: return
        headerView.setLeftAction {
            onBackPressed()
        }
        val exportAction = ExportAction(headerView, this@SlideshowEditorFragment)
        headerView.setRightAction { exportAction() }
    }

    /**
     * If the fragment is in the background, navigation is deferred: pendingResume stays true and
     * onResume opens the preview. When visible, the flag is cleared and the preview opens at once.
     */
    override fun showExportResult() {
        if (alertDialog.isShowing) alertDialog.dismiss()
        context?.let { ToastHelper.makeCustomToast(it, outputPath).show() }
        pendingResume = true
        if (!paused) {
            pendingResume = false
            replaceFragment(PreviewFragment.newInstance(outputPath), true)
        }
    }

    override fun getTitle(): String {
        return getString(R.string.slideshow)
    }

    /**
     * Schedules progressUpdater; removeCallbacksAndMessages(null) on it cancels every pending tick
     * at once.
     */
    private val handler = Handler()
    /**
     * Each tick adds 200 ms, shows a sticker only while startTime <= currentTime <= endTime, and
     * mirrors the time on the label and the seek bar. For example, a sticker with 1000..3000
     * becomes visible on the 1000 tick and goes away on the 3200 tick. The tick reposts itself
     * until the animation pauses or ends, the mode changes, or the view is torn down.
     */
    private val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            currentTime += 200
            var i = 0
            val childCount = requireView().findViewById<RelativeLayout>(R.id.rlMain).childCount
            while (i < childCount) {
                val stickerViewEdit = requireView().findViewById<RelativeLayout>(R.id.rlMain).getChildAt(i) as StickerViewEdit
                if (currentTime >= stickerViewEdit.startTime && currentTime <= stickerViewEdit.endTime) {
                    stickerViewEdit.visibility = View.VISIBLE
                } else {
                    stickerViewEdit.visibility = View.GONE
                }
                i++
            }
            requireView().findViewById<GTextView>(R.id.tvTimeStart).text = AppUtils.formatTime(currentTime)
            // Progress is in milliseconds; startPlayback sets the seek bar maximum to
            // totalDuration in the same unit.
            requireView().findViewById<SeekBar>(R.id.seekBar_time).progress = currentTime.toFloat().toInt()
            handler.postDelayed(this, 200)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The music picker result: the Song sits in a bundle under "key_extract"/"key_music". The
        // preview is rebuilt and paused, then the player is switched to the song's uri.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val bundle = data?.getBundleExtra("key_extract")
            song = bundle?.getParcelable<Parcelable>("key_music") as? Song
            if (song != null) {
                requireView().findViewById<EditorBottomView>(R.id.editor_bottom_view).setSongName(song?.displayName.toString())
                rebuildSlides()
                updateEffects()
                rebuildAnimators()
                pausePlayback()
                try {
                    mediaPlayer?.reset()
                    mediaPlayer?.setDataSource(song?.uri)
                    mediaPlayer?.prepareAsync()
                } catch (io: IOException) {
                    val message = getString(R.string.file_not_found)
                    context?.let { ToastHelper.makeCustomToast(it, message).show() }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        // The image picker result is applied only if the activity's current fragment is an editor.
        // The original paths are stored back under key_url, and setImages restarts the preview
        // with the new list.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val baseActivity = activity as BaseActivity
            val fragment = baseActivity.currentFragment
            val pathArr = data?.getStringArrayListExtra("result")
            val pathOri = data?.getStringArrayListExtra("key_url")
            if (fragment is SlideshowEditorFragment) {
                arguments?.putStringArrayList("key_url", pathOri)
                fragment.setImages(pathArr)
            }
        }
        (activity as BaseActivity).hideAdView()
    }

    /**
     * Assigned by ExportAction before each export with a timestamped file name, then passed to
     * PreviewFragment once the export finishes.
     */
    var outputPath: String = ""
    /**
     * Selects which effect id range updateEffects draws from; it starts at SHUFFLE, which covers
     * ids 0..19.
     */
    private var animationMode: TransitionType = TransitionType.SHUFFLE
    /**
     * When true, rebuildSlides loads the first three images as soon as the slides are created.
     */
    private var preloadEnabled = true
    /**
     * Slide order. Image i has effect effectTypes[i] and is the container child at childCount - 1
     * - i.
     */
    private val imagePaths: ArrayList<String> = ArrayList()
    /**
     * True between onPause and the next onResume. showExportResult reads it to decide whether it
     * can navigate now.
     */
    private var paused = false
    /**
     * Set when an export finished while the fragment was in the background; onResume uses it to
     * open the preview once.
     */
    private var pendingResume = false
    /**
     * paused is set before pausing playback, so an export result that arrives afterwards is
     * deferred instead of navigating while in the background.
     */
    override fun onPause() {
        paused = true
        pausePlayback()
        super.onPause()
    }

    /**
     * Each child animator is paused as well as the set. A visible play icon is the state
     * PlayButtonListener reads to mean "not playing".
     */
    fun pausePlayback() {
        requireView().findViewById<ImageView>(R.id.imgPlay).visibility = View.VISIBLE
        animatorSet?.childAnimations?.forEach { it.pause() }
        animatorSet?.pause()
        mediaPlayer?.pause()
    }

    /**
     * Only a resume that follows an onPause can trigger the deferred navigation to the preview.
     */
    override fun onResume() {
        super.onResume()
        if (paused) {
            paused = false
            if (pendingResume) {
                pendingResume = false
                if (alertDialog.isShowing) alertDialog.dismiss()
                replaceFragment(PreviewFragment.newInstance(outputPath), true)
            }
        }
    }

    /**
     * One effect id per image path, rebuilt by updateEffects and read both by rebuildAnimators and
     * by the export.
     */
    private val effectTypes = ArrayList<Int?>()
    /**
     * Maps the mode to an inclusive id range and fills one id per image. A single-id range gives
     * every slide the same id; a wider range picks at random, and no two adjacent slides get the
     * same id. For example, SLIDE uses 4..7, and three images could get [6, 4, 7].
     */
    fun updateEffects() {
        effectTypes.clear()
        // The DEFAULT branch sets only endIndex, so this starting value is what makes its range
        // 20..20.
        var startIndex = 20
        val endIndex: Int = when (animationMode) {
            TransitionType.SHUFFLE -> {
                startIndex = 0
                19
            }
            TransitionType.FADE -> {
                startIndex = 13
                13
            }
            TransitionType.DYNAMIC -> {
                startIndex = 0
                3
            }
            TransitionType.SLIDE -> {
                startIndex = 4
                7
            }
            TransitionType.FENCE -> {
                startIndex = 8
                11
            }
            TransitionType.CIRCLE -> {
                startIndex = 14
                14
            }
            TransitionType.RECT -> {
                startIndex = 15
                15
            }
            TransitionType.CHECKERBOARD -> {
                startIndex = 12
                12
            }
            TransitionType.PUSH -> {
                startIndex = 16
                19
            }
            TransitionType.DEFAULT -> 20
        }
        for (i in imagePaths.indices) {
            // Single-id modes always take this branch, so pickEffect never runs on a range where
            // no different id exists.
            if (startIndex == endIndex) {
                effectTypes.add(startIndex)
                continue
            }
            // The first slide has no previous id to avoid, so a plain random pick is used.
            if (effectTypes.size == 0) {
                effectTypes.add((startIndex..endIndex).random())
                continue
            }
            val newEffect = pickEffect(startIndex, endIndex)
            effectTypes.add(newEffect)
        }
    }

    // Picks a random effect that differs from the last one in the list.
    private fun pickEffect(startIndex: Int, endIndex: Int): Int {
        // Draws again, recursively, until the id differs from the last one added. It needs a
        // non-empty effectTypes and a range of at least two ids, and updateEffects provides both.
        val i = (startIndex..endIndex).random()
        return if (effectTypes.last() == i) {
            pickEffect(startIndex, endIndex)
        } else i
    }

    /**
     * Replaced on every rebuildAnimators; startPlayback and onCreateView attach this fragment as
     * its listener.
     */
    private var animatorSet: AnimatorSet? = AnimatorSet()
    /**
     * Reports exportProgress here, not the position of the slide being previewed.
     */
    override fun getCurrentIndex(): Int {
        return exportProgress
    }

    // An export shows the progress overlay while it runs.
    override fun setBusy(busy: Boolean) {
        if (busy) showProgress() else hideProgress()
    }

    /**
     * Export progress is forwarded to updateProgress.
     */
    override fun onProgressChanged(index: Int) {
        updateProgress(index)
    }

    /**
     * Slide c is the container child at childCount - 1 - c, because rebuildSlides inserts each
     * view at index 0, which puts image 0 on top. Each animator hides slide c to reveal slide c +
     * 1 beneath it. Old listeners are removed first so that callbacks from the discarded set
     * cannot touch the new views. Most effects start at frameDuration * (c + 1) and last 1000 ms;
     * with frameDuration 2000, slide 0 changes during 2000..3000 ms and slide 1 during 4000..5000
     * ms.
     */
    fun rebuildAnimators() {
        animatorSet?.childAnimations?.forEach {
            it.removeAllListeners()
        }
        animatorSet?.removeAllListeners()
        animatorSet = null
        animatorSet = AnimatorSet()
        var animator: ValueAnimator? = null
        var c = 0
        val len = imagePaths.size
        while (c < len) {
            val container = requireView().findViewById<FrameLayout>(R.id.video_container)
            // Child 0 holds the last image. Nothing lies behind it to reveal, so it gets no
            // animator and stays on screen.
            if (container.childCount - 1 - c == 0) break
            // Effect ids: 0-3 dynamic, 4-7 slide, 8-11 fence, 12 checkerboard, 13 fade,
            // 14 circle, 15 rect, 16-19 push, 20 default.
            when (effectTypes[c]) {
                // Ids 4..7 slide the top slide off by one screen width: 4 to the right, 5 to the
                // left, 6 down and 7 up. The vertical cases also use widthPixels as their
                // distance.
                4 -> {
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val width = resources.displayMetrics.widthPixels
                    val translate = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, width.toFloat())
                    translate.interpolator = LinearInterpolator()
                    translate.duration = 1000
                    // For example, c = 1 with frameDuration 2000 gives 2000 + 2000 = 4000 ms.
                    translate.startDelay = frameDuration.toLong() + frameDuration * c
                    animator = translate
                }
                5 -> {
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val width = resources.displayMetrics.widthPixels
                    val translate = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -width.toFloat())
                    translate.interpolator = LinearInterpolator()
                    translate.duration = 1000
                    translate.startDelay = frameDuration.toLong() + frameDuration * c
                    animator = translate
                }
                6 -> {
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val width = resources.displayMetrics.widthPixels
                    val translate = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, width.toFloat())
                    translate.interpolator = LinearInterpolator()
                    translate.duration = 1000
                    translate.startDelay = frameDuration.toLong() + frameDuration * c
                    animator = translate
                }
                7 -> {
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val width = resources.displayMetrics.widthPixels
                    val translate = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -width.toFloat())
                    translate.interpolator = LinearInterpolator()
                    translate.duration = 1000
                    translate.startDelay = frameDuration.toLong() + frameDuration * c
                    animator = translate
                }
                // Fades the top slide from opaque to transparent. The delay is the same
                // frameDuration * (c + 1), written in the other order.
                13 -> {
                    val fadeAnim = ObjectAnimator.ofFloat(
                        container.getChildAt(container.childCount - 1 - c), View.ALPHA, 1f, 0f
                    )
                    fadeAnim.interpolator = LinearInterpolator()
                    fadeAnim.duration = 1000
                    fadeAnim.startDelay = (frameDuration * c).toLong() + frameDuration
                    animator = fadeAnim
                }
                // Unlike the other effects, this one starts at frameDuration * c, with no extra
                // slot, so slide 0 starts at 0 ms. It runs 2000 ms, counting an int from
                // frameDuration down to 0 into ClearRectListener.
                20 -> {
                    val delay = (frameDuration * c).toLong()
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val value = ValueAnimator.ofInt(frameDuration, 0)
                    value.addUpdateListener(ClearRectListener(view))
                    value.interpolator = LinearInterpolator()
                    value.duration = 2000
                    value.startDelay = delay
                    animator = value
                }
                // Ids 0..3 all count from the screen width down to 0 over 1000 ms; they differ
                // only in the update listener that applies the value to the view.
                3 -> {
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val width = resources.displayMetrics.widthPixels
                    val value = ValueAnimator.ofFloat(width.toFloat(), 0f)
                    value.addUpdateListener(RectAnimatorListener(width, view))
                    value.interpolator = LinearInterpolator()
                    value.duration = 1000
                    value.startDelay = frameDuration.toLong() + frameDuration * c
                    animator = value
                }
                2 -> {
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val width = resources.displayMetrics.widthPixels
                    val value = ValueAnimator.ofFloat(width.toFloat(), 0f)
                    value.addUpdateListener(ShrinkRectListener(width, view))
                    value.interpolator = LinearInterpolator()
                    value.duration = 1000
                    value.startDelay = frameDuration.toLong() + frameDuration * c
                    animator = value
                }
                0 -> {
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val width = resources.displayMetrics.widthPixels
                    val value = ValueAnimator.ofInt(width, 0)
                    value.addUpdateListener(CenterAnimatorListener(width, view))
                    value.interpolator = LinearInterpolator()
                    value.duration = 1000
                    value.startDelay = frameDuration.toLong() + frameDuration * c
                    animator = value
                }
                1 -> {
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val width = resources.displayMetrics.widthPixels
                    val value = ValueAnimator.ofInt(width, 0)
                    value.addUpdateListener(HorizontalRectListener(width, view))
                    value.interpolator = LinearInterpolator()
                    value.duration = 1000
                    value.startDelay = frameDuration.toLong() + frameDuration * c
                    animator = value
                }
                // Same animation as the fallback branch at the end of this when.
                15 -> {
                    val delay = frameDuration.toLong() + frameDuration * c
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val width = resources.displayMetrics.widthPixels
                    val value = ValueAnimator.ofInt(width, 0)
                    value.addUpdateListener(CenterRectListener(width, view))
                    value.interpolator = LinearInterpolator()
                    value.duration = 1000
                    value.startDelay = delay
                    animator = value
                }
                // Ids 16..19 push: the top slide moves out while the next slide (child childCount
                // - 2 - c, image c + 1) moves in from the opposite edge, both with the same delay.
                // That child exists because the loop stops before c reaches the bottom child.
                16 -> {
                    if (container.childCount - 1 - c != 0) {
                        val view = container.getChildAt(container.childCount - 1 - c)
                        val translate = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, resources.displayMetrics.widthPixels.toFloat())
                        translate.interpolator = LinearInterpolator()
                        translate.duration = 1000
                        translate.startDelay = frameDuration.toLong() + frameDuration * c
                        animator = translate
                        val nextView = container.getChildAt(container.childCount - 2 - c)
                        val nextTranslate = ObjectAnimator.ofFloat(nextView, View.TRANSLATION_X, -resources.displayMetrics.widthPixels.toFloat(), 0f)
                        nextTranslate.interpolator = LinearInterpolator()
                        nextTranslate.duration = 1000
                        nextTranslate.startDelay = frameDuration.toLong() + frameDuration * c
                        // The incoming animator goes straight into the set and does not get the
                        // end listener added below.
                        animatorSet?.play(nextTranslate)
                    }
                }
                17 -> {
                    if (container.childCount - 1 - c != 0) {
                        val view = container.getChildAt(container.childCount - 1 - c)
                        val translate = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -resources.displayMetrics.widthPixels.toFloat())
                        translate.interpolator = LinearInterpolator()
                        translate.duration = 1000
                        translate.startDelay = frameDuration.toLong() + frameDuration * c
                        animator = translate
                        val nextView = container.getChildAt(container.childCount - 2 - c)
                        val nextTranslate = ObjectAnimator.ofFloat(nextView, View.TRANSLATION_X, resources.displayMetrics.widthPixels.toFloat(), 0f)
                        nextTranslate.interpolator = LinearInterpolator()
                        nextTranslate.duration = 1000
                        nextTranslate.startDelay = frameDuration.toLong() + frameDuration * c
                        animatorSet?.play(nextTranslate)
                    }
                }
                // The vertical pushes use widthPixels as their travel distance: 18 pushes down
                // with the next slide coming from above, and 19 pushes up.
                18 -> {
                    if (container.childCount - 1 - c != 0) {
                        val view = container.getChildAt(container.childCount - 1 - c)
                        val translate = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, resources.displayMetrics.widthPixels.toFloat())
                        translate.interpolator = LinearInterpolator()
                        translate.duration = 1000
                        translate.startDelay = (frameDuration * c).toLong() + frameDuration
                        animator = translate
                        val nextView = container.getChildAt(container.childCount - 2 - c)
                        val nextTranslate = ObjectAnimator.ofFloat(nextView, View.TRANSLATION_Y, -resources.displayMetrics.widthPixels.toFloat(), 0f)
                        nextTranslate.interpolator = LinearInterpolator()
                        nextTranslate.duration = 1000
                        nextTranslate.startDelay = (frameDuration * c).toLong() + frameDuration
                        animatorSet?.play(nextTranslate)
                    }
                }
                19 -> {
                    if (container.childCount - 1 - c != 0) {
                        val view = container.getChildAt(container.childCount - 1 - c)
                        val translate = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -resources.displayMetrics.widthPixels.toFloat())
                        translate.interpolator = LinearInterpolator()
                        translate.duration = 1000
                        translate.startDelay = (frameDuration * c).toLong() + frameDuration
                        animator = translate
                        val nextView = container.getChildAt(container.childCount - 2 - c)
                        val nextTranslate = ObjectAnimator.ofFloat(nextView, View.TRANSLATION_Y, resources.displayMetrics.widthPixels.toFloat(), 0f)
                        nextTranslate.interpolator = LinearInterpolator()
                        nextTranslate.duration = 1000
                        nextTranslate.startDelay = (frameDuration * c).toLong() + frameDuration
                        animatorSet?.play(nextTranslate)
                    }
                }
                // Ids 8 and 10 animate from one tenth of the screen width down to 0; with a width
                // of 1080 that is 108 down to 0.
                8 -> {
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val width = resources.displayMetrics.widthPixels
                    val step = width / 10.0f
                    val value = ValueAnimator.ofFloat(step, 0f)
                    value.addUpdateListener(HorizontalSliceAnimator(step, width, view))
                    value.interpolator = LinearInterpolator()
                    value.duration = 1000
                    value.startDelay = (frameDuration * c).toLong() + frameDuration
                    animator = value
                }
                10 -> {
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val width = resources.displayMetrics.widthPixels
                    val step = width / 10.0f
                    val value = ValueAnimator.ofFloat(step, 0f)
                    value.addUpdateListener(VerticalSliceAnimator(step, width, view))
                    value.interpolator = LinearInterpolator()
                    value.duration = 1000
                    value.startDelay = (frameDuration * c).toLong() + frameDuration
                    animator = value
                }
                // Ids 11, 9 and 12 animate upward from 0 to one twentieth of the width, for
                // example 0 to 54 on a 1080-pixel screen.
                11 -> {
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val width = resources.displayMetrics.widthPixels
                    val step = width / 20.0f
                    val value = ValueAnimator.ofFloat(0f, step)
                    value.addUpdateListener(SlideAnimationUpdater(step, width, view))
                    value.interpolator = LinearInterpolator()
                    value.duration = 1000
                    value.startDelay = (frameDuration * c).toLong() + frameDuration
                    animator = value
                }
                9 -> {
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val width = resources.displayMetrics.widthPixels
                    val step = width / 20.0f
                    val value = ValueAnimator.ofFloat(0f, step)
                    value.addUpdateListener(SlideAnimationUpdateListener(step, width, view))
                    value.interpolator = LinearInterpolator()
                    value.duration = 1000
                    value.startDelay = (frameDuration * c).toLong() + frameDuration
                    animator = value
                }
                12 -> {
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val width = resources.displayMetrics.widthPixels
                    val step = width / 20.0f
                    val value = ValueAnimator.ofFloat(0f, step)
                    value.addUpdateListener(SlideRectAnimatorListener(step, width, view))
                    value.interpolator = LinearInterpolator()
                    value.duration = 1000
                    value.startDelay = (frameDuration * c).toLong() + frameDuration
                    animator = value
                }
                // Animates the screen width, as a float, down to 0 through
                // FloatValueUpdateListener.
                14 -> {
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val value = ValueAnimator.ofFloat(resources.displayMetrics.widthPixels.toFloat(), 0f)
                    value.addUpdateListener(FloatValueUpdateListener(view))
                    value.interpolator = LinearInterpolator()
                    value.duration = 1000
                    value.startDelay = (frameDuration * c).toLong() + frameDuration
                    animator = value
                }
                else -> {
                    val delay = (frameDuration * c).toLong() + frameDuration
                    val view = container.getChildAt(container.childCount - 1 - c)
                    val width = resources.displayMetrics.widthPixels
                    val value = ValueAnimator.ofInt(width, 0)
                    value.addUpdateListener(CenterRectListener(width, view))
                    value.interpolator = LinearInterpolator()
                    value.duration = 1000
                    value.startDelay = delay
                    animator = value
                }
            }
            // When slide c's animation ends, image c + 2 is decoded into its slide, and slide c's
            // drawable is cleared. Loading stays two slides ahead of the one leaving, which limits
            // how many bitmaps are held. For example, with 5 images, the end of slide 1 loads
            // imagePaths[3] into child 5 - 1 - 1 - 2 = 1.
            if (animator != null) {
                // Copies the loop counter so that the listener, which runs later, keeps this
                // slide's index rather than the counter's final value.
                val c = c
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Load ảnh 3 kế tiếp
                        if (requireView().findViewById<FrameLayout>(R.id.video_container).childCount - 1 - c - 2 >= 0) {
                            val preview = requireView().findViewById<FrameLayout>(R.id.video_container).getChildAt(requireView().findViewById<FrameLayout>(R.id.video_container).childCount - 1 - c - 2) as SlideImageView
                            val imagePath = imagePaths[c + 2]
                            // A failed decode shows an out-of-memory toast and finishes the
                            // activity; a successful one has the bitmap set on the UI thread.
                            val callback: (Bitmap?) -> Unit = { bitmap ->
                                if (bitmap == null) {
                                    val message = getString(R.string.out_of_memory)
                                    this@SlideshowEditorFragment.context?.let { ToastHelper.makeCustomToast(it, message).show() }
                                    this@SlideshowEditorFragment.activity?.finish()
                                } else {
                                    this@SlideshowEditorFragment.activity?.runOnUiThread(BitmapShowRunnable(bitmap, preview))
                                }
                            }
                            // Skipping both the memory and disk caches makes every load decode the
                            // file again, so no decoded copy outlives its slide.
                            Glide.with(SlideShowApplication.instance).asBitmap().load(imagePath)
                                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                .addListener(FunctionRequestListener(callback))
                                .submit()
                        }
                        // Clear kế tiếp
                        val previous = requireView().findViewById<FrameLayout>(R.id.video_container).getChildAt(requireView().findViewById<FrameLayout>(R.id.video_container).childCount - 1 - c) as SlideImageView
                        activity?.runOnUiThread { previous.setImageDrawable(null) }
                    }
                })
            }
            // play() without with/before/after gives no ordering inside the set; each slide's
            // timing comes only from its startDelay.
            animatorSet?.play(animator)
            c++
        }
    }

    /**
     * Each slide contributes frameDuration - 1000 of still time plus 1000 ms per transition
     * between slides. For 3 images at 2000: 3 * 1000 + 2 * 1000 = 5000 ms. This value sets the
     * seek bar range, the end label, sticker time scaling and the export duration.
     */
    val totalDuration: Long
        get() {
            val duration = ((frameDuration - 1000) * imagePaths.size).toLong()
            return (imagePaths.size - 1) * 1000L + duration
        }

    /**
     * Order: temporary files are deleted and the presenter reloaded, ticks and animator listeners
     * are dropped so that no callback touches views after leaving, and the player is released and
     * set to null so later ?. calls do nothing. Only then is the activity's back handling invoked.
     */
    fun releaseAndExit() {
        VideoFileHelper.deleteAllFile(File(VideoFileHelper.getAppDir()), activity)
        presenter?.reload()
        handler.removeCallbacksAndMessages(null)
        animatorSet?.removeAllListeners()
        animatorSet?.childAnimations?.forEach { it.removeAllListeners() }
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        activity?.onBackPressed()
    }

    override fun finishActivity() {
        activity?.finish()
    }

    /**
     * Loops the track for as long as the preview keeps running.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        mp?.seekTo(0)
        mp?.start()
    }

    /**
     * On reuse, onDestroyView has already removed every listener from the set, so the presenter
     * and this fragment's animator listeners are attached again before the cached view is
     * returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (viewCreated) {
            presenter?.attach(this)
            animatorSet?.addListener(this)
            animatorSet?.addPauseListener(this)
            (activity as BaseActivity).hideAdView()
            cachedView
        } else {
            cachedView = super.onCreateView(inflater, container, savedInstanceState)
            cachedView
        }
    }

    /**
     * The view itself is kept in cachedView. Child animators are paused and listeners removed so
     * nothing runs against a detached view.
     */
    override fun onDestroyView() {
        presenter?.reload()
        handler.removeCallbacksAndMessages(null)
        animatorSet?.childAnimations?.forEach { it.pause() }
        animatorSet?.removeAllListeners()
        super.onDestroyView()
    }

    /**
     * fromProgress and toProgress are percentages of totalDuration. Only the first sticker whose
     * tag string equals uri is updated. For example, with a total of 5000 ms, 20..60 becomes
     * 1000..3000 ms.
     */
    override fun updateTimeForSubtitle(fromProgress: Long, toProgress: Long, uri: String) {
        for (i in 0 until requireView().findViewById<RelativeLayout>(R.id.rlMain).childCount) {
            val stickerViewEdit = requireView().findViewById<RelativeLayout>(R.id.rlMain).getChildAt(i) as StickerViewEdit
            if (stickerViewEdit.tag.toString() == uri) {
                stickerViewEdit.setTimeAnimation(totalDuration * fromProgress / 100, totalDuration * toProgress / 100)
                break
            }
        }
    }

    override fun showExportError(mes: String) {
        hideLoadingView()
        hideLoading()
        context?.let { ToastHelper.makeCustomToast(it, mes).show() }
    }

    /**
     * Unlike showExportResult, this navigates to the preview immediately, without checking paused.
     */
    override fun onExportSuccess() {
        hideLoadingView()
        hideLoading()
        exportProgress = 0
        if (alertDialog.isShowing) alertDialog.dismiss()
        replaceFragment(PreviewFragment.newInstance(outputPath), true)
    }

    override fun showMessage(message: String?) {
        val mes = message.toString()
        context?.let { ToastHelper.makeCustomToast(it, mes).show() }
    }

    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * Starts the 200 ms ticker whenever the set starts.
     */
    override fun onAnimationStart(animation: Animator) {
        handler.postDelayed(progressUpdater, 200)
    }

    /**
     * Snaps the label and the seek bar to the end, resets the clock, stops ticks, and rewinds the
     * music paused. The play icon becomes visible; since the set is not paused, the next tap
     * rebuilds the preview and plays from the start.
     */
    override fun onAnimationEnd(animation: Animator) {
        requireView().findViewById<GTextView>(R.id.tvTimeStart).text = requireView().findViewById<GTextView>(R.id.tvTimeEnd).text
        requireView().findViewById<SeekBar>(R.id.seekBar_time).progress = requireView().findViewById<SeekBar>(R.id.seekBar_time).max
        requireView().findViewById<ImageView>(R.id.imgPlay)?.visibility = View.VISIBLE
        this.currentTime = 0
        handler.removeCallbacksAndMessages(null)
        if (mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
        mediaPlayer?.seekTo(0)
    }

    override fun onAnimationCancel(animation: Animator) {}

    /**
     * Starting and then pausing leaves the prepared player in its paused state, so a later start()
     * plays without waiting for preparation.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        mp?.start()
        mp?.pause()
    }

    /**
     * Keeps the ticker in step with the set, so currentTime does not advance while the preview is
     * paused.
     */
    override fun onAnimationPause(animation: Animator?) {
        handler.removeCallbacks(progressUpdater)
    }

    override fun onAnimationResume(animation: Animator?) {
        handler.postDelayed(progressUpdater, 200)
    }

    /**
     * Rebuilds the whole preview for the new mode and plays it immediately with the music rewound.
     * setImages also uses this to restart after the list changes.
     */
    override fun changeAnimationModel(mode: TransitionType) {
        animationMode = mode
        handler.removeCallbacksAndMessages(null)
        rebuildSlides()
        updateEffects()
        rebuildAnimators()
        startPlayback()
        mediaPlayer?.seekTo(0)
        mediaPlayer?.start()
        Log.e("editor_check", "changeModeAnim")
    }

    /**
     * Only one sticker is in edit mode at a time: the previous selection is switched off first.
     */
    fun selectedStickerView(selectedStickerView: StickerViewEdit) {
        selectedSticker?.setInEdit(false)
        selectedSticker = selectedStickerView
        selectedStickerView.setInEdit(true)
    }

    /**
     * The seek bar maximum and the end label come from totalDuration before the clock resets and
     * the set starts.
     */
    private fun startPlayback() {
        requireView().findViewById<SeekBar>(R.id.seekBar_time).max = totalDuration.toInt()
        requireView().findViewById<GTextView>(R.id.tvTimeEnd).text = AppUtils.formatTime(totalDuration)
        requireView().findViewById<ImageView>(R.id.imgPlay).visibility = View.GONE
        currentTime = 0
        handler.postDelayed(progressUpdater, 200)
        animatorSet?.start()
        animatorSet?.addListener(this)
        animatorSet?.addPauseListener(this)
    }

    // Scales a sticker width to the 480 px export frame.
    private fun toScreenWidth(value: Int): Int {
        // For example, a 540-pixel sticker in a 1080-pixel-wide container becomes 540 * 480 / 1080
        // = 240.
        return value * 480 / requireView().findViewById<FrameLayout>(R.id.video_container).width
    }

    // Scales a sticker height to the 480 px export frame.
    private fun toScreenHeight(value: Int): Int {
        return value * 480 / requireView().findViewById<FrameLayout>(R.id.video_container).height
    }

    /**
     * Position 0 forwards container taps to the play icon. Position 1 deselects any sticker and
     * toggles playback, reading the icon's visibility as the state: hidden means playing, so it
     * pauses; visible means it resumes a paused set or, if the set is not paused, rebuilds and
     * starts from the beginning.
     */
    private class PlayButtonListener(private val position: Int, private val fragment: SlideshowEditorFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            when (position) {
                0 ->           // Giả lập click vào play button
                    fragment.requireView().findViewById<ImageView>(R.id.imgPlay).performClick()
                1 -> {
                    fragment.selectedSticker?.setInEdit(false)
                    val play = fragment.requireView().findViewById<ImageView>(R.id.imgPlay)
                    if (play.visibility != View.VISIBLE) {
                        fragment.pausePlayback()
                    } else {
                        // pausePlayback paused each child individually, so each child is resumed
                        // along with the set.
                        if (fragment.animatorSet?.isPaused == true) {
                            fragment.animatorSet?.resume()
                            fragment.animatorSet?.childAnimations?.forEach { it.resume() }
                        } else {
                            fragment.rebuildSlides()
                            fragment.rebuildAnimators()
                            fragment.startPlayback()
                        }
                        fragment.requireView().findViewById<ImageView>(R.id.imgPlay).visibility = View.GONE
                        fragment.mediaPlayer?.start()
                    }
                }
            }
        }

    }

    /**
     * Pauses the preview and names the output after the current time. It then turns each sticker
     * into a bitmap file scaled to the export frame, paired with its time window, and adds the
     * blurred background for the whole duration. Finally it starts makeVideo with the paths,
     * effect ids, audio, mode and total length.
     */
    private class ExportAction(private val view: BaseHeaderView, private val fragment: SlideshowEditorFragment) : () -> Unit {
        override fun invoke() {
            fragment.pausePlayback()
            fragment.outputPath = VideoFileHelper.getDataFolder() + "/" + "slide_video_" + System.currentTimeMillis() + ".mp4"
            // Clear folder.
            VideoFileHelper.deleteRecursive(File(VideoFileHelper.getIconDir()))
            // Prepare logo item.
            val logoItems: ArrayList<LogoItem> = ArrayList<LogoItem>()
            // Add stickers.
            for (i in 0 until fragment.requireView().findViewById<RelativeLayout>(R.id.rlMain).childCount) {
                val sticker = fragment.requireView().findViewById<RelativeLayout>(R.id.rlMain).getChildAt(i) as StickerViewEdit
                val stickerBitmap = sticker.getBitmap()
                // A sticker without a bitmap yields zero sizes and a null bitmap.
                val width = fragment.toScreenWidth(stickerBitmap?.width ?: 0)
                val height = fragment.toScreenHeight(stickerBitmap?.height ?: 0)
                val bitmap = if (stickerBitmap == null) null else Bitmap.createScaledBitmap(stickerBitmap, width, height, false)
                // The child index keeps file names distinct within one export, for example
                // icon_0.jpg and icon_1.jpg.
                val keyGenerate: String = "icon_" + i + ".jpg"
                VideoFileHelper.getIconFolderName()
                val iconPathString = VideoFileHelper.laser(bitmap, keyGenerate, "slideicon")
                VideoFileHelper.adobeLaser(bitmap, iconPathString)
                // The boolean is true for stickers and false for the background item, and the time
                // window is the sticker's own start and end.
                val logoItem = LogoItem(0, 0,
                    iconPathString,
                    bitmap?.width ?: 0,
                    bitmap?.height ?: 0,
                    true,
                    sticker.startTime,
                    sticker.endTime)
                logoItems.add(logoItem)
            }
            // Add blur background
            val bitmapBackground = (fragment.requireView().findViewById<ImageView>(R.id.ivBackgroundBlur).drawable as? BitmapDrawable)?.bitmap
            if (bitmapBackground != null) {
                val keyGenerate: String = "background.jpg"
                VideoFileHelper.getIconFolderName()
                val iconPathString = VideoFileHelper.laser(bitmapBackground, keyGenerate, "slideicon")
                VideoFileHelper.adobeLaser(bitmapBackground, iconPathString)
                val logoItem = LogoItem(0, 0,
                    iconPathString,
                    fragment.toScreenWidth(bitmapBackground.width),
                    fragment.toScreenHeight(bitmapBackground.height),
                    false,
                    0L,
                    fragment.totalDuration)
                logoItems.add(logoItem)
            }
            // Passed to makeVideo only when no song was picked.
            val customAudioPath = VideoFileHelper.getCustomAudioPath(view.context)
            // Call export
            fragment.presenter?.makeVideo(fragment.imagePaths,
                fragment.effectTypes,
                fragment.song?.uri ?: customAudioPath,
                logoItems,
                fragment.animationMode,
                fragment.totalDuration,
                fragment.outputPath)
        }
    }

    /**
     * Returning true consumes every touch, so the seek bar never moves from a drag; only code sets
     * its progress.
     */
    private object ConsumeTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return true
        }
    }

    /**
     * Created with the fragment and set to null by releaseAndExit, after which every ?. call on it
     * does nothing.
     */
    private var mediaPlayer: MediaPlayer? = MediaPlayer()

    companion object {
        const val KEY_LIST_VIDEO = "key_list_video"
        const val KEY_URL = "key_url"
        // listUrl becomes the slide paths read by readArguments; listOriginal is stored under
        // KEY_URL, which an image picker result can overwrite.
        fun newInstance(listUrl: ArrayList<String>, listOriginal: ArrayList<String>): SlideshowEditorFragment {
            val fragment = SlideshowEditorFragment()
            val bundle = Bundle()
            bundle.putStringArrayList(KEY_LIST_VIDEO, listUrl)
            bundle.putStringArrayList(KEY_URL, listOriginal)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each new view is inserted at index 0, so for images [a, b, c] the children end up as [c, b,
     * a], with a on top. Only images 0..2 are loaded here, when preloading is on; the animators'
     * end listeners load the rest as playback reaches them.
     */
    private fun rebuildSlides() {
        // Get image paths
        requireView().findViewById<FrameLayout>(R.id.video_container).removeAllViews()
        for (i in imagePaths.indices) {
            val preview = SlideImageView(requireContext())
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            preview.scaleType = ImageView.ScaleType.CENTER_CROP
            preview.layoutParams = params
            if (i <= 2 && preloadEnabled) {
                val imagePath = imagePaths[i]
                val callback = SlideLoadCallback(this, preview)
                Glide.with(SlideShowApplication.instance).asBitmap().load(imagePath)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                    .addListener(FunctionRequestListener(callback))
                    .submit()
            }
            requireView().findViewById<FrameLayout>(R.id.video_container).addView(preview, 0)
        }
    }

    /**
     * Handles a load result the same way as the end-listener callback: a null bitmap gives an
     * out-of-memory toast and finishes the activity, and a bitmap is set on the UI thread.
     */
    private class SlideLoadCallback(private val fragment: SlideshowEditorFragment, private val preview: SlideImageView) : (Bitmap?) -> Unit {
        override fun invoke(bitmap: Bitmap?) {
            if (bitmap == null) {
                val message = fragment.getString(R.string.out_of_memory)
                fragment.context?.let { ToastHelper.makeCustomToast(it, message).show() }
                fragment.activity?.finish()
            } else {
                fragment.activity?.runOnUiThread(BitmapShowRunnable(bitmap, preview))
            }
        }
    }

    private class BitmapShowRunnable(private val bitmap: Bitmap, private val image: SlideImageView) : Runnable {
        override fun run() {
            image.setImageBitmap(bitmap)
        }
    }

    /**
     * A null list is ignored. Otherwise the slides are replaced, the bottom strip is updated, and
     * the preview restarts in the current mode.
     */
    fun setImages(imagePaths: ArrayList<String>?) {
        if (imagePaths == null) return
        this.imagePaths.clear()
        this.imagePaths.addAll(imagePaths)
        requireView().findViewById<EditorBottomView>(R.id.editor_bottom_view).setImages(this.imagePaths)
        changeAnimationModel(animationMode)
    }

    /**
     * Length in milliseconds of each slide's slot. It drives every animator delay and
     * totalDuration.
     */
    private var frameDuration = 2000
}
