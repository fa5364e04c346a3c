/*
 * Lets the user pick a range of a video and turns it into ffmpeg commands. initData reads the
 * model and mode from the arguments that newInstance builds, and it must run before setupPlayer,
 * which reads the path from videoModel. The range fields are plain JVM fields shared with the
 * range listeners and state listener, which receive this fragment. cut and extract both read
 * startTime and selectedDuration through rangeArgs. A cut opens the preview; an extract opens the
 * effects screen, and that screen's result under request code 8 clears the trim folder.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.common.seekbar.CrystalRangeSeekbarNew
import com.dorvetor.videoslideshow.view.video.model.VideoModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File

/**
 * Plays a video and lets the user choose a range of it. Done cuts the range into a new video
 * (cut mode), or writes its frames and audio for the effects screen.
 */
class VideoTrimFragment : BaseFragment(), CommandListener, ProgressHolder {

    /**
     * newInstance stores the video and mode as arguments so they survive re-creation; initData
     * reads them back under the same keys.
     */
    companion object {
        private const val KEY_VIDEO = "key_video"
        private const val KEY_MODE_CUT = "key_mode_cut"

        fun newInstance(videoModel: VideoModel, cutMode: Boolean) = VideoTrimFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_VIDEO, videoModel)
                putBoolean(KEY_MODE_CUT, cutMode)
            }
        }
    }

    @JvmField var playerHolder: SimpleExoPlayer? = null
    @JvmField var videoModel: VideoModel? = null
    /** Length of the video in ms: the model's until the player knows it. */
    @JvmField var videoDuration = 0
    /** Thumbnail positions in µs. */
    @JvmField val thumbnailTimes = mutableListOf<Long>()
    /**
     * Kept so onDestroyView can cancel a load that is still running.
     */
    @JvmField var thumbnailTask: ThumbnailTask? = null
    @JvmField var useWholeVideo = false
    @JvmField var targetDuration = 0
    /** The chosen range: its start and length in ms, its ends in percent of the video. */
    @JvmField var startTime = 0
    @JvmField var selectedDuration = 0.0
    @JvmField var startPercent = 0f
    @JvmField var endPercent = 100f
    /**
     * Receives the player's events with this fragment in hand.
     */
    val stateListener = PreviewStateListener(this)
    private var cutMode = false

    /**
     * An empty anonymous presenter; cut and extract cast it back to ModelHolder to check its view
     * before they navigate.
     */
    override fun createPresenter() = object : ModelHolder() {}

    override fun getLayoutId() = R.layout.fragment_video_trim

    /**
     * Reads cutMode, so the cut title appears only after initData has run.
     */
    override fun getTitle(): String = getString(if (cutMode) R.string.cut_video else R.string.effects)

    override fun initData() {
        // A missing argument leaves videoModel null, which makes the duration zero and the mode
        // false.
        videoModel = arguments?.getSerializable(KEY_VIDEO) as VideoModel?
        cutMode = arguments?.getBoolean(KEY_MODE_CUT) ?: false
        videoDuration = videoModel?.duration?.toInt() ?: 0
        // selectedDuration starts at the whole length and startTime at 0, so an untouched range
        // covers the full video; a 12000 ms model gives -ss 0.0 -t 12.0.
        selectedDuration = videoDuration.toDouble()
    }

    override fun setupPlayer() {
        // The listener is added before prepare so the state changes of preparing reach
        // stateListener; a null path becomes an empty file path.
        playerHolder = SimpleExoPlayer.Builder(requireContext()).build().also {
            (findCachedView(ViewIds2.editor_player_view) as PlayerView).player = it
            it.addListener(stateListener)
            it.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(videoModel?.path.orEmpty()))))
            it.prepare()
        }
    }

    override fun setupViews() {
        (findCachedView(ViewIds2.ranger_bar) as CrystalRangeSeekbarNew).apply {
            setOnRangeSeekbarChangeListener(TrimRangeChangeListener(this@VideoTrimFragment))
            setOnRangeSeekbarFinalValueListener(TrimRangeFinalListener(this@VideoTrimFragment))
            apply()
        }
        headerView?.setLeftAction { activity?.onBackPressed() }
        // Pauses playback before the long ffmpeg run; cutMode then picks which command chain
        // starts.
        headerView?.setRightAction {
            playerHolder?.playWhenReady = false
            if (cutMode) cut() else extract()
        }
    }

    /**
     * Converts milliseconds to a seconds string for ffmpeg: 1500 gives "1.5" and 2000 gives "2.0".
     */
    private fun seconds(ms: Number) = (ms.toDouble() / 1000).toString()

    /**
     * -ss before -i seeks in the input, -t limits the output to the range, and -y overwrites
     * without asking. With startTime 2000 and selectedDuration 3000 this reads -ss 2.0 -t 3.0,
     * which covers seconds 2 to 5.
     */
    private fun rangeArgs() = arrayOf("-y", "-ss", seconds(startTime), "-t", seconds(selectedDuration), "-i", videoModel!!.path)

    private fun cut() {
        // The timestamp in the name keeps each cut from overwriting an earlier one.
        val outputPath = VideoFileHelper.getDataFolder() + "/video_cut_" + System.currentTimeMillis() + ".mp4"
        // Re-encodes the video with x264 ultrafast and the audio as AAC on one thread; the preview
        // opens only on success and only while the presenter still has a view.
        FfmpegCommand(this, rangeArgs() + arrayOf("-c:v", "libx264", "-preset", "ultrafast", "-c:a", "aac", outputPath),
            selectedDuration.toLong(), showProgress = true, threads = 1) { status, _ ->
            if (status) (presenter as ModelHolder).view?.let { replaceFragment(PreviewFragment.newInstance(outputPath), true) }
        }.execute()
    }

    /** Frames 0.jpg, 1.jpg... go to the video-maker folder, the audio to the trim folder. */
    private fun extract() {
        // Empties the frame folder first: numbering restarts at 0, so frames left over from a
        // longer earlier range would otherwise trail after the new ones.
        VideoFileHelper.deleteRecursive(File(VideoFileHelper.getAppDir()))
        // %d is ffmpeg's frame counter, which with -start_number 0 gives 0.jpg, 1.jpg and so on.
        val frames = VideoFileHelper.getAppDir() + "/%d.jpg"
        val audioPath = VideoFileHelper.getTrimFolder() + "/audio_" + System.currentTimeMillis() + ".m4a"
        // Truncated to whole ms and passed to both commands and to the effects screen.
        val duration = selectedDuration.toLong()
        // -r 10 samples ten frames a second, so a 3000 ms range yields about 30 JPEGs (0.jpg to
        // 29.jpg), and -q:v 2 sets the JPEG quality. The audio pass starts only after the frame
        // pass succeeds.
        FfmpegCommand(this, rangeArgs() + arrayOf("-r", "10", "-start_number", "0", "-q:v", "2", frames),
            duration, showProgress = true, threads = 2) { status, _ ->
            if (status) FfmpegCommand(this, rangeArgs() + arrayOf("-vn", "-c:a", "aac", audioPath),
                duration, showProgress = true, threads = 2) { _, _ ->
                (presenter as ModelHolder).view?.let {
                    // The effects screen gets this fragment as its target under request code 8,
                    // the code that onActivityResult checks.
                    addFragment(EffectVideoFragment.newInstance(audioPath, duration).also { it.setTargetFragment(this, 8) }, true)
                }
            }.execute()
        }.execute()
    }

    /**
     * ProgressHolder hooks, mapped onto the base fragment's progress display.
     */
    override fun setBusy(busy: Boolean) = if (busy) showProgress() else hideProgress()

    override fun onProgressChanged(index: Int) = updateProgress(index)

    /** The effects screen has closed and deleted the frames: the audio goes too. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result under code 8 clears the trim folder, which holds the extracted audio;
        // any other result leaves it in place.
        if (requestCode == 8 && resultCode == Activity.RESULT_OK) VideoFileHelper.deleteRecursive(File(VideoFileHelper.getTrimFolder()))
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // Cancels with interruption so a thumbnail load in flight stops; releasing and nulling the
        // player frees its resources and keeps later calls away from a released player.
        thumbnailTask?.cancel(true)
        playerHolder?.release()
        playerHolder = null
        super.onDestroyView()
    }

    /** Loads the frames at thumbnailTimes into the strip under the range bar. */
    inner class ThumbnailTask : AsyncTask<String, Void, List<Bitmap?>>() {
        /**
         * One retriever serves all positions, which are in µs as getFrameAtTime expects, and it is
         * released after mapping; a frame that can't be read comes back as null.
         */
        override fun doInBackground(vararg params: String): List<Bitmap?> {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(videoModel?.path)
            return thumbnailTimes.map { retriever.getFrameAtTime(it) }.also { retriever.release() }
        }

        override fun onPostExecute(result: List<Bitmap?>) {
            // Returns without drawing when the strip view can no longer be found.
            val strip = findCachedView(ViewIds2.preivew_seek_bar_background) as LinearLayout? ?: return
            // Cleared first so a repeated load replaces the thumbnails instead of adding to them.
            strip.removeAllViews()
            result.forEach {
                // Width 0 with weight 1 gives every thumbnail an equal share, so ten results each
                // take a tenth of the strip; CENTER_CROP fills each cell.
                strip.addView(ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setImageBitmap(it)
                }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            }
        }
    }
}
