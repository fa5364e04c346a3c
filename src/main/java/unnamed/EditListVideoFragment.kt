/*
 * Shows a three-column, drag-reorderable grid of video buckets and previews the first bucket's
 * video in an ExoPlayer. When that preview first reaches the ready state, its frame size is
 * recorded and becomes the output size for every clip. The header's right action joins all bucket
 * videos into one MP4 by building an ffmpeg filter_complex command and running it through the
 * ConcatPresenter's task list. Back presses open a confirm dialog whose yes action deletes the app
 * directory's files, releases presenter and player, and leaves. loadBuckets must fill the list
 * before mEditAdapter is first read, because the lazy adapter sets the enabled flags only once.
 */
package unnamed

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.model.Bucket
import kotlinx.android.synthetic.main.fragment_edit_list_video.*
import java.io.File

class EditListVideoFragment : BaseFragment2(), EditListView, Player.EventListener {
    private val buckets = arrayListOf<Bucket>()
    /**
     * Runs once, on first access: only the bucket at index 0 is enabled, so three buckets give
     * flags true, false, false. Buckets added after that first access are never re-flagged.
     */
    private val mEditAdapter by lazy {
        for ((index, bucket) in buckets.withIndex()) {
            bucket.enabled = index == 0
        }
        EditListVideoAdapter(buckets, BucketSelectedHandler(this))
    }
    /**
     * The message follows the loading view's visibility: onBackPressed sets it again before each
     * show.
     */
    private val alertDialog: AlertDialog by lazy {
        AppUtils.createAlertDialog(
            context!!,
            message = getString(if (linear_loading.visibility == View.VISIBLE) R.string.cancel_progress_slide else R.string.back_old_screen),
            positiveText = getString(R.string.yes),
            negativeText = getString(R.string.no),
            callBack = {
                cancelEditing()
            }
        )
    }
    /**
     * Stays null until playVideo builds a player; the export action, onDestroyView and
     * cancelEditing each pause and release it.
     */
    @JvmField var player: SimpleExoPlayer? = null

    companion object {
        /**
         * Stores the list under "key_url", the key loadBuckets reads back.
         */
        fun newInstance(listUrl: ArrayList<Bucket>) =
            EditListVideoFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("key_url", listUrl)
                }
            }

        /**
         * Gives static callers access to the private adapter; the first such call also runs the
         * lazy initializer.
         */
        @JvmStatic
        fun getEditAdapterOf(fragment: EditListVideoFragment) = fragment.mEditAdapter
    }

    override fun loadBuckets() {
        // Clearing first keeps repeated calls from duplicating buckets; missing arguments leave
        // the list empty.
        buckets.clear()

        val list: ArrayList<Bucket> = arguments?.getParcelableArrayList("key_url") ?: arrayListOf()
        buckets.addAll(list)
    }

    /**
     * The dialog is created lazily with the message for the state at first use, so the message is
     * reset before each show. Returning true always consumes the back press.
     */
    override fun onBackPressed(): Boolean {
        alertDialog.setMessage(getString(if (linear_loading.visibility == View.VISIBLE) R.string.cancel_progress_slide else R.string.back_old_screen))
        alertDialog.show()
        return true
    }

    /**
     * Only the first bucket is previewed; an empty list leaves the player null.
     */
    override fun playFirstVideo() {
        if (buckets.size > 0) {
            playVideo(buckets[0].url)
        }
    }

    override fun setupViews() {
        recycleview_edit_image.layoutManager =
            GridLayoutManager(context, 3)
        recycleview_edit_image.adapter = mEditAdapter
        // The touch helper is kept on the adapter as well as attached to the grid.
        mEditAdapter.touchHelper =
            ItemTouchHelper(CallBackHelper(BucketReorderCallback(this))).apply {
                attachToRecyclerView(
                    recycleview_edit_image
                )
            }

        headerView?.apply {
            setLeftAction {
                activity?.onBackPressed()
            }
            setRightAction {
                // The preview player is released here and is not rebuilt on this path.
                showLoading()

                player?.apply {
                    playWhenReady = false
                    release()
                }

                // Order comes from the adapter's items, not the field of the same name, so the
                // output follows the grid's current order.
                val buckets = mEditAdapter.items
                val trimDir = VideoFileHelper.getTrimPairFolder()
                outputPath = trimDir + "/pair_video_" + System.currentTimeMillis() + ".mp4"

                // Sums only positive bucket timestamps and becomes the ffmpeg timeout; for
                // example, 3000, 0 and 5000 give 8000.
                var timestamp: Long = 0L

                val videos = arrayListOf<String>()
                buckets.forEach {
                    // Buckets with an empty url add no input but still add their timestamp.
                    if (it.url.isNotEmpty()) {
                        videos.add(it.url)
                    }
                    if (it.timestamp > 0) {
                        timestamp += it.timestamp
                    }
                }

                presenter?.apply {
                    // Set by onPlayerStateChanged; both stay 0 if the preview never reached the
                    // ready state.
                    var width = videoWidth
                    var height = videoHeight

                    (this as ConcatPresenter).apply {
                        Log.e("concat_video_time", "check audio ${videos.size}")

                        // the audio streams are only concatenated when every input has one
                        var allHaveAudio = true
                        videos.forEach {
                            // Probes each input's metadata. A single file without an audio track
                            // switches the whole export to the video-only command.
                            val retriever = MediaMetadataRetriever()
                            retriever.setDataSource(it)
                            val result = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)
                            retriever.release()
                            if (result != "yes") {
                                Log.e("concat_video_time", "video $it")
                                allHaveAudio = false
                            }
                        }

                        Log.e("concat_video_time", "start cmd $allHaveAudio")

                        val cmds = arrayListOf<String>()
                        // Clears earlier tasks so this export is the only one tracked.
                        tasks.clear()

                        if (allHaveAudio) {
                            cmds.apply {
                                add("-y")
                                addAll(
                                    videos.flatMap { path ->
                                        listOf("-i", path)
                                    }
                                )
                                add("-filter_complex")

                                var filter = ""
                                var concatFilter = ""
                                // Each input is scaled to fit inside width×height keeping its
                                // aspect ratio, padded to center, given square pixels, and retimed
                                // to 30 fps as [vN]. Each [vN] is then paired with that input's
                                // audio [N:a].
                                videos.forEachIndexed { index, _ ->
                                    concatFilter += "[v${index}][$index:a]"
                                    filter += "[$index]scale=$width:$height:force_original_aspect_ratio=decrease,pad=$width:$height:(ow-iw)/2:(oh-ih)/2,setsar=1,settb=AVTB,setpts=N/30/TB[v$index];"
                                }
                                // With two inputs this yields
                                // "...[v0][0:a][v1][1:a]concat=n=2:v=1:a=1[video][audio]".
                                add("$filter${concatFilter}concat=n=${videos.size}:v=1:a=1[video][audio]")

                                // Maps both concat outputs, encodes with x264 ultrafast and AAC,
                                // and ends at the shortest stream.
                                addAll(
                                    listOf(
                                        "-map",
                                        "[video]",
                                        "-map",
                                        "[audio]",
                                        "-c:v",
                                        "libx264",
                                        "-preset",
                                        "ultrafast",
                                        "-c:a",
                                        "aac",
                                        "-shortest",
                                        outputPath,
                                    )
                                )

                                forEach {
                                    Log.e("cmdlog20", it)
                                }
                            }
                        } else {
                            // Same per-input filter without audio labels; two inputs give
                            // "...[v0][v1]concat=n=2:v=1:a=0[video]".
                            videos.toTypedArray().let {
                                cmds.add("-y")
                                cmds.addAll(
                                    it.flatMap { path ->
                                        listOf("-i", path)
                                    }
                                )
                                cmds.add("-filter_complex")

                                var filter = ""
                                var concatFilter = ""
                                videos.forEachIndexed { index, _ ->
                                    concatFilter += "[v$index]"
                                    filter += "[$index]scale=$width:$height:force_original_aspect_ratio=decrease,pad=$width:$height:(ow-iw)/2:(oh-ih)/2,setsar=1,settb=AVTB,setpts=N/30/TB[v$index];"
                                }
                                cmds.add("$filter$concatFilter" + "concat=n=" + it.size + ":v=1:a=0[video]")

                                cmds.addAll(
                                    listOf(
                                        "-map",
                                        "[video]",
                                        "-c:v",
                                        "libx264",
                                        "-preset",
                                        "ultrafast",
                                        "-shortest",
                                        outputPath,
                                    )
                                )

                                cmds.forEach {
                                    Log.e("cmdlog20", it)
                                }
                            }
                        }

                        // Runs on one thread with the summed timestamp as timeout; ExportCallback
                        // receives the output path for this run.
                        val task = FfmpegCommand(
                            commandListener(),
                            cmds.toTypedArray(),
                            timeout = timestamp,
                            threads = 1,
                            callback = ExportCallback(
                                this,
                                outputPath
                            )
                        )
                        tasks.add(task)
                        task.execute()
                    }
                }
            }
        }
    }

    override fun getTitle(): String = getString(R.string.videos)

    /**
     * Pauses and releases the player, then the presenter, before the base class tears down the
     * view.
     */
    override fun onDestroyView() {
        player?.apply {
            playWhenReady = false
            release()
        }
        presenter?.release()
        super.onDestroyView()
    }

    override fun onPause() {
        player?.apply {
            playWhenReady = false
        }
        super.onPause()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_edit_list_video

    override fun createPresenter(): BasePresenter = ConcatPresenter()

    /**
     * Reassigned on each export with the current time in milliseconds, so each run writes a new
     * file in the trim folder.
     */
    private var outputPath = ""

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    /**
     * Only the first STATE_READY records the size, falling back to 1080 when no video format is
     * known; needsSizing stops later ready states from overwriting it. STATE_ENDED rewinds to 0
     * and pauses instead of looping.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                if (needsSizing) {
                    videoWidth = player?.videoFormat?.width ?: 1080
                    videoHeight = player?.videoFormat?.height ?: 1080
                    needsSizing = false
                }
            }
            Player.STATE_ENDED -> {
                player?.apply {
                    seekTo(0L)
                    this.playWhenReady = false
                }
            }
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onSeekProcessed() {
    }

    override fun onPlayerPrepared() {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    /**
     * Output frame size used in every scale and pad filter of the export command.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    private var needsSizing: Boolean = true

    /**
     * Deletes everything under the app directory before releasing the presenter and player, then
     * forwards back navigation to the activity.
     */
    fun cancelEditing() {
        VideoFileHelper.deleteAllFile(File(VideoFileHelper.getAppDir()), activity)

        presenter?.release()
        player?.apply {
            playWhenReady = false
            release()
        }
        activity?.onBackPressed()
    }

    /**
     * Forwards presenter progress to the base fragment's progress display.
     */
    override fun onProgressChanged(position: Int) {
        updateProgress(position)
    }

    /**
     * Builds a progressive source for the path parsed as a Uri, attaches a new player to the
     * preview view, and leaves it paused. It registers this fragment as listener so sizing and
     * end-of-playback handling apply. Any exception is only logged.
     */
    fun playVideo(path: String) {
        try {
            val trackSelector = DefaultTrackSelector()
            val bandwidthMeter = DefaultBandwidthMeter()
            // The bandwidth meter is wired into the data source factory; the track selector goes
            // to the player builder.
            val dataSourceFactory = DefaultDataSourceFactory(
                requireContext(),
                Util.getUserAgent(requireContext(), "VideoEditor"),
                bandwidthMeter
            )
            val extractorFactory = DefaultExtractorsFactory()
            val mediaSource: MediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(path)))

            player = SimpleExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector).build()
            player?.prepare(mediaSource)
            share_video_preview?.requestFocus()
            share_video_preview?.player = player
            player?.playWhenReady = false
            player?.addListener(this)
        } catch (e: Exception) {
            Log.d("VideoPlayer", e.toString())
        }
    }
}
