package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Pair
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.SlideShowApplication
import com.dorvetor.videoslideshow.view.video.EffectsAdapter
import kotlinx.android.synthetic.main.effect_video_fragment.*
import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class EffectVideoFragment : BaseFragment(), EffectVideoView,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener {

    companion object {

        const val KEY_DURATION = "key_duration"

        const val KEY_PATH = "key_path"

        /**
         * Builds the fragment with the audio file path and the total video length in milliseconds
         * in its arguments, which readArguments later reads back.
         */
        fun newInstance(path: String, duration: Long) = EffectVideoFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_PATH, path)
                putLong(KEY_DURATION, duration)
            }
        }
    }


    override fun createPresenter() = VideoEffectMaker()

    override fun readArguments() {
        // Missing arguments leave duration at 0 and audioPath null; with no path, loadContent
        // never creates a MediaPlayer and the frames play silent.
        duration = arguments?.getLong(KEY_DURATION, 0) ?: 0
        audioPath = arguments?.getString(KEY_PATH)
    }

    override fun getTitle() = getString(R.string.effect)

    /**
     * Stops both playback drivers, releases the player and deletes the whole app directory of
     * frame files. It then reports RESULT_OK to the target fragment with request code 8, and
     * returns false.
     */
    override fun cleanupAndClose(): Boolean {
        timer?.cancel()
        timer = null
        handler?.removeCallbacks(playbackTask)
        mediaPlayer?.also {
            it.stop()
            it.release()
        }
        mediaPlayer = null
        VideoFileHelper.deleteRecursive(File(VideoFileHelper.getAppDir()))
        targetFragment?.onActivityResult(8, Activity.RESULT_OK, Intent())
        return false
    }

    /**
     * Rebuilds the frame list from the files in the app directory, then lays out the seekbar
     * thumbnails and the effects strip, prepares the audio and attaches the effects adapter.
     */
    override fun loadContent() {
        val presenter = presenter as? VideoEffectMaker

        presenter?.run {
            val dataSourcePath = VideoFileHelper.getAppDir().orEmpty()
            bitmaps.clear()
            val files = File(dataSourcePath).listFiles()

            files.mapTo(bitmaps) {
                BitmapItem(it.absolutePath)
            }

            // Frames are ordered by BitmapItemComparator rather than by the file listing order.
            if (bitmaps.size > 1) {
                bitmaps.sortWith(BitmapItemComparator())
            }

            (getView() as? EffectVideoFragment)?.apply {
                // Inside this block, bare bitmaps is the fragment's list and data is the
                // presenter's, so the frames are copied across and the seekbar gets one step per
                // frame, 0 through size - 1.
                val data = presenter.bitmaps
                bitmaps.clear()
                bitmaps.addAll(data)
                seekbar.max = data.size - 1

                var imageHeight = 0

                // Thumbnails sample every step-th frame and the last slot always shows the final
                // frame: with 40 frames, step is 40 / 15 = 2, giving frames 0, 2, ... 26 and then
                // 39.
                val step = bitmaps.size / previewCount

                for (i in 0 until previewCount) {
                    val imageView = ImageView(context)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    val bitmapIndex = if (i == previewCount - 1) bitmaps.size - 1 else i * step
                    Glide.with(SlideShowApplication.instance)
                        .load(File(bitmaps[bitmapIndex].path).absolutePath)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                        .into(imageView)

                    // Each of the 15 thumbnails takes an equal share of the screen width at a 9:16
                    // aspect; on a 1080 px screen that is 72 px wide and 72 * 16 / 9 = 128 px
                    // tall.
                    val size = resources.displayMetrics.widthPixels / previewCount
                    val finalHeightWith = size * 16 / 9

                    imageView.layoutParams = LinearLayout.LayoutParams(size, finalHeightWith)
                    if (imageHeight == 0) {
                        imageHeight = finalHeightWith
                    }

                    seekbar_preview_images.addView(imageView)
                }

                val finalSeekBarHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    14f,
                    resources.displayMetrics
                ).toInt()

                effectsView.run {
                    val params = layoutParams as RelativeLayout.LayoutParams
                    // Uses the same width / 15 * 16 / 9 formula as the thumbnails, so the effects
                    // highlight strip matches their height.
                    val effectsViewHeight =
                        this@EffectVideoFragment.resources.displayMetrics.widthPixels / previewCount * 16 / 9
                    params.height = effectsViewHeight
                    layoutParams = params
                    requestLayout()
                }

                // Makes the seekbar tall enough to cover the thumbnail row plus 14dp for the thumb
                // track.
                seekbar.layoutParams.height = imageHeight + finalSeekBarHeight
                seekbar.visibility = View.VISIBLE
                updatePlayButton()
                updatePreview()


                audioPath?.let {
                    try {
                        mediaPlayer = MediaPlayer()
                        mediaPlayer?.setDataSource(it)
                        // Preparation is asynchronous, so the player cannot start until onPrepared
                        // would fire; schedulePlayback only calls start() when isPlaying is false.
                        mediaPlayer?.prepareAsync()
                    } catch (exception: IOException) {
                        // A player that cannot read the audio is dropped: the frames play silent.
                        Log.e("EffectVideoFragment", exception.message.toString())
                        mediaPlayer?.release()
                        mediaPlayer = null
                    }
                }

                rcvEffects.isNestedScrollingEnabled = false
                rcvEffects.adapter = effectAdapter
            }
        }
    }

    private var highlightRect: RectF? = null

    private var paint: Paint? = null

    /**
     * List of bitmaps
     */
    private val bitmaps = ArrayList<BitmapItem>()

    /**
     * Display time of a single frame
     */
    val frameDuration by lazy { duration / bitmaps.size }

    private val effectAdapter by lazy { EffectsAdapter(listEffect, this) }

    /**
     * Builds one EffectItem per name in R.array.effect_list, pairing index i with the matching
     * EffectType, icon, loader and colour. A name past the end of the loader list gets a null
     * loader.
     */
    private val listEffect by lazy {
        val listEffectNames = resources.getStringArray(R.array.effect_list)
        val effectColors = resources.getStringArray(R.array.color_transparent)
        val tempEffects = arrayListOf<EffectItem>()
        for (i in listEffectNames.indices) {
            tempEffects.add(
                EffectItem(
                    findEffectById(i),
                    effectIcons[i],
                    listEffectNames[i],
                    if (effects.size > i) effects[i] else null,
                    effectColors[i]
                )
            )
        }
        return@lazy tempEffects
    }

    /**
     * Linear scan over EffectType values; returns null when no type has that id.
     */
    private fun findEffectById(id: Int): EffectsAdapter.EffectType? {
        for (e in EffectsAdapter.EffectType.values()) {
            if (e.id == id) return e
        }
        return null
    }

    private val effectIcons = arrayListOf(
        R.drawable.ic_blur_mirror,
        R.drawable.icon_two_mirror,
        R.drawable.icon_four_mirror,
        R.drawable.icon_nine_mirror,
        R.drawable.icon_soulstuff,
        R.drawable.icon_revert_all,
        R.drawable.icon_ghost,
        R.drawable.icon_blend,
        R.drawable.icon_dizzy,
        R.drawable.ic_xray,
        R.drawable.icon_flashblack
    )

    /**
     * Each loader is built with the fragment's bitmaps list; the order must line up
     * index-for-index with effectIcons and the effect_list names.
     */
    private val effects: ArrayList<ImageLoadingBase> by lazy {
        arrayListOf(
            BlurredImageLoader(bitmaps),
            SoftBitmapLoader(bitmaps),
            MirrorBitmapLoader(bitmaps),
            ReflectedImageLoader(bitmaps),
            SlideshowBitmapLoader(bitmaps),
            GhostBitmapLoader(bitmaps),
            BlendBitmapLoader(bitmaps),
            DizzyBitmapLoader(bitmaps),
            XrayBitmapLoader(bitmaps),
            NegativeBitmapLoader(bitmaps),
            FlashBlackBitmapLoader(bitmaps)
        )
    }

    /**
     * Duration time of video
     */
    private var duration: Long = 0

    /**
     * Value to check player working or not
     */
    private var playing = false

    private var currentPosition = 0

    /**
     * Fixed number of seekbar thumbnails; it also divides the screen width for thumbnail and strip
     * sizing.
     */
    private val previewCount = 15

    private var effectMode = false

    private var selectedEffect: EffectItem? = null

    /**
     * Coloured ranges drawn on the effects strip. Each hold of an effect appends one rectangle
     * with its paint, and the list is never cleared here.
     */
    private val highlights = ArrayList<Pair<RectF, Paint?>>()

    private var handler: Handler? = null

    private var mediaPlayer: MediaPlayer? = null

    private var timer: Timer? = null

    /**
     * One effect-mode tick: on the last frame it rewinds everything and stops, otherwise it
     * advances one frame and posts the next tick through schedulePlayback.
     */
    private val playbackTask = Runnable {

        if (currentPosition == bitmaps.size - 1) {
            currentPosition = 0
            playing = false
            effectMode = false
            highlightRect = null
            selectedEffect?.loader?.reset()
            mediaPlayer?.pause()
            mediaPlayer?.seekTo(0)
            updatePreview()
            updatePlayButton()
        } else {
            currentPosition += 1
            updatePreview()
            schedulePlayback()
        }

        // After a rewind effectMode is already false, so the highlight is only grown while an
        // effect is still being held.
        if (effectMode) {
            // Maps the seekbar position to a screen x: progress 10 of max 39 on a 1080 px screen
            // gives 10 / 39 * 1080 ≈ 277 px.
            val realTime = seekbar.progress.toFloat() / seekbar.max * resources.displayMetrics.widthPixels
            if (highlightRect == null) {
                // The first tick of a hold starts a zero-width rectangle at the current x. Later
                // ticks only move its right edge, so the rectangle spans the frames the effect
                // covered.
                highlightRect = RectF(realTime, 0f, realTime, effectsView.height.toFloat())
                paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.FILL
                    color = Color.parseColor(selectedEffect?.color.toString())
                    // Alpha 100 of 255 keeps the effect colour translucent over the strip.
                    alpha = 100
                }
                highlights.add(Pair(highlightRect!!, paint))
            } else {
                highlightRect?.right = realTime
            }
            effectsView.setRects(highlights)
        }
    }

    private var audioPath: String? = null

    private var viewCreated = false

    private var rootView: View? = null

    /**
     * Reuses the already created view instead of inflating a new one
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (rootView?.parent as? ViewGroup)?.removeView(rootView)
        // On a returning view, the presenter is reattached and ImageSwapTask runs over the current
        // frames instead of a fresh inflate and load.
        if (viewCreated) {
            (presenter as? TaskListBase)?.attachView(this)
            (presenter as? VideoEffectMaker)?.run {
                VideoEffectMaker.ImageSwapTask(this@EffectVideoFragment.bitmaps).execute()
            }
            return rootView
        }
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs only for the first view; the key listener is installed on every
        // call.
        if (!viewCreated) {
            super.onViewCreated(view, savedInstanceState)
            viewCreated = true
        }
        setupKeyListener(view)
    }

    override fun setupViews() {
        rcvEffects.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        headerView?.setRightAction {
            // Playback is stopped before encoding so neither the timer nor the player keeps
            // running during the export.
            playing = false
            schedulePlayback()
            (presenter as? VideoEffectMaker)?.run {
                // The encode receives the frame list, the presenter's jobs, the per-frame and
                // total durations and the audio path. The task is kept in encodeTask.
                encodeTask = VideoEffectMaker.EncodeTask(this@EffectVideoFragment.bitmaps, jobs, getView(), frameDuration, duration, audioPath,
                        OpenPreviewCallback(this@run))
                encodeTask?.execute()
            }
        }
        headerView?.setLeftAction {
            cleanupAndClose()
            activity?.onBackPressed()
        }
    }

    override fun setupListeners() {
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags are handled; updatePreview sets progress from code, which
                // reaches here with fromUser false.
                if (fromUser) {
                    timer?.also {
                        it.cancel()
                    }
                    timer = null
                    currentPosition = seekBar?.progress ?: 0
                    // Clamps the position to the last frame index and snaps the thumb to the end.
                    if (currentPosition >= bitmaps.size - 1) {
                        currentPosition = bitmaps.size - 1
                        seekBar?.also {
                            it.progress = it.max
                        }
                    }
                    // Audio is seeked proportionally: frame 20 of 40 gives 20 / 39 * 8000 ≈ 4102
                    // ms.
                    mediaPlayer?.seekTo((currentPosition.toFloat() / (bitmaps.size - 1) * duration).toInt())
                    mediaPlayer?.pause()
                    updatePreview()
                    playing = false
                    updatePlayButton()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        })
        ivVideoPreview.setOnClickListener {
            playing = !playing
            updatePlayButton()
            schedulePlayback()
        }
        ivPlay.setOnClickListener {
            playing = !playing
            updatePlayButton()
            schedulePlayback()
        }
        // Listeners are attached only if the player already exists when this runs.
        mediaPlayer?.setOnCompletionListener(this@EffectVideoFragment)
        mediaPlayer?.setOnPreparedListener(this@EffectVideoFragment)
    }

    /**
     * Effect mode ticks through the Handler, one post per frame. Normal mode uses a fixed-rate
     * Timer. Either way, the delay is frameDuration, which is duration / frame count, e.g. 8000 / 40
     * = 200 ms, computed once on first read.
     */
    private fun schedulePlayback() {
        // The timer is cancelled first so only the Handler chain advances frames while an effect
        // is held.
        if(effectMode) {
            timer?.also {
                it.cancel()
            }
            timer = null

            if (playing) {
                if (mediaPlayer?.isPlaying == false) {
                    mediaPlayer?.start()
                }
                if (handler == null)
                    handler = Handler()
                // Posts a single tick; playbackTask calls back here to post the next one, so the
                // chain stops once playing is false.
                handler?.postDelayed(playbackTask, frameDuration)
            } else {
                mediaPlayer?.pause()
                // On pause the audio is parked at the time matching the current frame.
                mediaPlayer?.seekTo((currentPosition.toFloat() / (bitmaps.size - 1) * duration).toInt())
            }
        } else {
            if (playing) {
                if (mediaPlayer?.isPlaying == false) {
                    mediaPlayer?.start()
                }
                timer = Timer()
                // The first tick runs immediately and then repeats every frameDuration; TimerTask
                // runs off the main thread, so all view work is posted to the UI thread.
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        activity?.runOnUiThread {
                            // Reaching the last frame rewinds frames and audio, clears effect
                            // state and cancels this timer.
                            if (currentPosition == bitmaps.size - 1) {
                                currentPosition = 0
                                playing = false
                                effectMode = false
                                highlightRect = null
                                selectedEffect?.loader?.reset()
                                mediaPlayer?.pause()
                                mediaPlayer?.seekTo(0)
                                updatePreview()
                                updatePlayButton()
                                timer?.apply {
                                    cancel()
                                }
                                timer = null
                            } else {
                                currentPosition++
                                updatePreview()
                            }
                        }
                    }
                }, 0, frameDuration)
            } else {
                timer?.also { it.cancel() }
                timer = null
                updatePlayButton()
                mediaPlayer?.pause()
            }
        }
    }

    /**
     * In effect mode the selected loader draws the frame with its index. Otherwise Glide loads the
     * frame's uri if set, else its path, with caching off, and ImageViewRequestListener receives
     * the bitmap.
     */
    private fun updatePreview() {
        if (effectMode) {
            val imageView = ivVideoPreview
            val item = bitmaps[currentPosition]
            selectedEffect?.loader?.bind(imageView, item, currentPosition)
        } else {
            if (bitmaps[currentPosition].uri != null) {
                Glide.with(SlideShowApplication.instance).asBitmap()
                    .load(bitmaps[currentPosition].uri)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                    .addListener(ImageViewRequestListener(ivVideoPreview))
                    .submit()
            } else {
                Glide.with(SlideShowApplication.instance).asBitmap()
                    .load(bitmaps[currentPosition].path)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                    .addListener(ImageViewRequestListener(ivVideoPreview))
                    .submit()
            }
        }
        // Keeps the seekbar thumb in step with the shown frame.
        seekbar.progress = currentPosition
    }

    private fun updatePlayButton() {
        ivPlay.visibility = if (!playing) View.VISIBLE else View.GONE
    }

    override fun onPrepared(mp: MediaPlayer?) {
    }

    /**
     * At the end of the audio the player is paused and rewound rather than released, so it can be
     * started again.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        mp?.apply {
            pause()
            seekTo(0)
        }
    }

    /** Holding an effect plays the frames through its loader, which saves each effected frame. */
    fun holdEffect(effect: EffectItem) {
        selectedEffect = effect
        effectMode = true
        playing = true
        updatePlayButton()
        schedulePlayback()
    }

    override fun setBusy(busy: Boolean) = if (busy) showProgress() else hideProgress()

    override fun onProgressChanged(index: Int) = updateProgress(index)

    /**
     * Commits the highlights to the strip and resets the loader. highlightRect is cleared so the
     * next hold starts a new range.
     */
    fun applyEffect(effect: EffectItem?) {
        effectsView.mergeRects(highlights)
        effect?.loader?.reset()
        highlightRect = null
        playing = false
        updatePlayButton()
        schedulePlayback()
        // effectMode is cleared only after schedulePlayback, so the call takes the effect branch
        // that pauses the audio and seeks it to the current frame.
        effectMode = false
    }

    override fun getLayoutId() = R.layout.effect_video_fragment

    override fun onDestroyView() {
        mediaPlayer?.pause()
        timer?.cancel()
        timer = null
        handler?.removeCallbacks(playbackTask)
        (presenter as? VideoEffectMaker)?.run {
            // FFmpeg is cancelled globally only if at least one job was still running when the
            // view went away.
            var killFFMPEG = false
            jobs.forEach {
                if (it.isRunning()) killFFMPEG = true
                it.cancel()
            }
            if (killFFMPEG) FFmpegRunner.cancelAll()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen always stops playback and pauses the audio.
        playing = false
        updatePlayButton()
        schedulePlayback()
    }
}
