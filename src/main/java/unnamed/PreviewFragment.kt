/*
 * Shows a finished slideshow video in an ExoPlayer view and offers buttons to share it, delete it
 * or add background music. The video path arrives in the fragment arguments: initData asks the
 * media scanner to index it, and initViews wires the buttons and builds the player after a 500 ms
 * delay. Choosing music opens MusicFragment with request code 1, and its result starts an
 * FFmpegTask that merges the song into a new file. MusicMergeCallback then makes that file the
 * preview and rebuilds the player. Back navigation counts indexed videos to decide whether to show
 * a rate dialog before finishing, and onDestroyView stops pending callbacks, export tasks and the
 * player.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.facebook.share.widget.ShareDialog
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.dorvetor.videoslideshow.BaseActivity
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.SlideShowApplication
import com.dorvetor.videoslideshow.common.BaseHeaderView
import com.dorvetor.videoslideshow.view.music.Song
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.io.IOException
import java.util.Calendar

/**
 * Acts as its own CommandListener for FFmpeg progress through setBusy and onProgressChanged, and
 * as the player's event listener once preparePlayer registers it.
 */
class PreviewFragment : BaseFragment(), CommandListener, Player.EventListener {
    /**
     * The video currently previewed and shared. After a successful music merge it is re-read from
     * the arguments, so share buttons clicked later pick up the merged file.
     */
    private var path: String? = null
    /**
     * A new instance is built on every preparePlayer call. It is released only in onDestroyView.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Carries the delayed preparePlayer call and delayedFinishTask. Both onBackPressed and
     * onDestroyView clear every pending callback with removeCallbacksAndMessages(null).
     */
    private val handler = Handler()
    /**
     * Posted 2000 ms after playback ends, and only when a full-screen ad is already loaded. It
     * removes the loading view and then shows the ad.
     */
    private val delayedFinishTask = Runnable {
        hideLoadingView()
        SlideShowApplication.getInstance()?.showFullScreenAd()
    }
    /**
     * Holds every merge task started in onActivityResult so that onDestroyView can cancel them.
     */
    private val exportTasks = arrayListOf<FFmpegTask>()

    override fun hasHeader(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_preview

    override fun getScreenName(): String = getString(R.string.share)

    override fun initData() {
        // initData reads the path from the same key that newInstance writes and that
        // MusicMergeCallback overwrites.
        path = arguments?.getString("key_path")
        // The scan broadcast adds the file to the media store, which onBackPressed later queries
        // to count saved videos.
        activity?.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(File(path))
            )
        )
    }

    override fun initViews() {
        requireView()?.apply {
            findViewById<LinearLayout>(R.id.share_insta).setOnClickListener {
                // Each share lambda reads path at click time rather than at setup, so it always
                // shares the current file.
                shareToInstagram(this@PreviewFragment.context, path)
            }

            findViewById<LinearLayout>(R.id.share_more).setOnClickListener {
                shareGeneric(this@PreviewFragment.context, path)
            }

            findViewById<LinearLayout>(R.id.share_youtube).setOnClickListener {
                shareToYoutube(this@PreviewFragment.context, path)
            }

            findViewById<LinearLayout>(R.id.share_facebook).setOnClickListener {
                shareToFacebook(path)
            }

            findViewById<LinearLayout>(R.id.share_message).setOnClickListener {
                shareToMessenger(path)
            }

            findViewById<LinearLayout>(R.id.share_whatsapp).setOnClickListener {
                shareToWhatsapp(this@PreviewFragment.context, path)
            }

            findViewById<LinearLayout>(R.id.share_line).setOnClickListener {
                shareToLine(this@PreviewFragment.context, path)
            }

            findViewById<LinearLayout>(R.id.share_mail).setOnClickListener {
                sendEmail()
            }

            findViewById<CircleImageView>(R.id.background_music).setOnClickListener {
                // Playback pauses before the music picker opens. Request code 1 is the value that
                // onActivityResult checks to recognise the picker's result.
                player?.setPlayWhenReady(false)
                addFragment(MusicFragment.newInstance(null).apply {
                    setTargetFragment(
                        this@PreviewFragment,
                        1
                    )
                }, true)
            }

            // Building the player is deferred by 500 ms. If back is pressed or the view is
            // destroyed first, the pending call is removed and no player is created.
            this@PreviewFragment.handler.postDelayed({
                preparePlayer(path ?: "")
            }, 500)

            findViewById<ImageView>(R.id.share_view_ads_img).setOnClickListener {
                this@PreviewFragment.context?.apply {
                    // The store-app URI is tried first. If no activity can handle it,
                    // ActivityNotFoundException is caught and the same listing opens as a web
                    // page.
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri
                                    .parse("market://details?id=" + "com.xturn.effectsvideos")
                            )
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri
                                    .parse("https://play.google.com/store/apps/details?id=" + "com.xturn.effectsvideos")
                            )
                        )
                    }

                }
            }
        }

    }

    override fun setupViews() {

    }

    override fun onSeekProcessed() {

    }

    override fun setListeners() {
        headerView?.apply {
            // The trash icon runs DeleteConfirmAction, which asks for confirmation before
            // deleting. The home icon finishes the whole activity.
            setRightAction(R.drawable.ic_delete_white_24dp,
                DeleteConfirmAction(this, this@PreviewFragment)
            )
            setLeftAction(R.drawable.ic_home_white_36dp) {
                activity?.finish()
            }
        }

        // When a native ad is cached, it is filled into the ad view, which then replaces the promo
        // image. Otherwise the promo image stays visible.
        val nativeAd = SlideShowApplication.getInstance()?.getNativeAd()
        if (nativeAd != null) {
            val adView = view?.findViewById<View>(
                R.id.ad_preview_view
            ) as UnifiedNativeAdView
            AppUtils.populateNativeAdView(nativeAd, adView)

            requireView()?.findViewById<View>(R.id.ad_preview_view)?.visibility = View.VISIBLE
            requireView()?.findViewById<ImageView>(R.id.share_view_ads_img)?.visibility = View.GONE
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    /**
     * Called through CommandListener while a merge runs, and by MusicMergeCallback on success.
     * True resets the progress display and false hides the loading view.
     */
    override fun setBusy(busy: Boolean) {
        if (busy) {
            resetProgress()
        } else {
            hideLoading()
        }
    }

    override fun onProgressChanged(progress: Int) {
        // Passes the task's progress value straight to the progress display.
        updateProgress(progress)
    }

    override fun onBackPressed(): Boolean {
        // Pending callbacks are dropped first, so a delayed player build or the ad task cannot
        // fire while the screen is closing.
        handler.removeCallbacksAndMessages(null)
        player?.setPlayWhenReady(false)

        // Queries every external video, newest modification first, so that saved slideshows can be
        // counted.
        val videos =
            SlideShowApplication.getAppContext().contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                MediaStore.Video.Media.DATE_MODIFIED + " desc"
            )
        var count = 0
        videos?.apply {
            val index = getColumnIndex(MediaStore.Video.Media.DATA)
            getColumnIndex(MediaStore.Video.Media.DATA)
            // A row counts only if its duration is nonzero, its path contains ROOT_FOLDER and the
            // file still exists. For example, rows with durations 0, 5000 and 8000, where the 8000
            // one lies outside ROOT_FOLDER, give a count of 1.
            while (videos.moveToNext()) {
                val duration = getLong(getColumnIndex(MediaStore.Video.Media.DURATION))
                if (duration == 0L) continue
                val path = getString(index)
                if (!path.contains(VideoFileHelper.ROOT_FOLDER) || !File(path).exists()) continue
                count++
            }
            close()
        }

        // With fewer than 2 qualifying videos, or once key_rate_app is nonzero, the activity
        // finishes without any rate prompt.
        if (count < 2 || AppPreferences.getInstance().getInt("key_rate_app", 0) != 0) {
            activity?.finish()
        } else {
            val rate_again = AppPreferences.getInstance().getInt("key_rate_again", 0)
            val count_open = AppPreferences.getInstance().getInt("key_number_start_app", 0)
            val startTime = AppPreferences.getInstance().getLong("key_start_time", 0L)
            val now = Calendar.getInstance().time
            // Whole days since key_start_time, using integer division. An elapsed 6.9 days
            // truncates to 6, so the check fails until a full 7 days have passed.
            val sevenDaysPassed = (now.getTime() - startTime) / (24 * 60 * 60 * 1000) >= 7

            val last_time_rate = AppPreferences.getInstance().getLong("key_time_rate", 0L)
            val now2 = Calendar.getInstance().time
            // Whole minutes since the last rate prompt; 240 minutes is four hours. With the stored
            // default of 0, the elapsed time is the entire epoch offset, so the check passes.
            val fourHoursPassed = (now2.getTime() - last_time_rate) / (1000 * 60) >= 240
            // When rate_again is 1, all three conditions are needed, so count_open 9 blocks the
            // dialog even after 7 days. When rate_again is 0, only the four-hour gap matters. Any
            // other value never shows the dialog.
            val isShowRateDialog =
                if (rate_again == 1) count_open >= 10 && sevenDaysPassed && fourHoursPassed
                else if (rate_again == 0) {
                    fourHoursPassed
                }
                else false
            // The dialog appears only while this fragment is the activity's current fragment. The
            // dialog's callback finishes the activity, so finishing waits for the user's answer.
            if (isShowRateDialog && (activity as BaseActivity).getCurrentFragment() is PreviewFragment) {
                AppUtils.showRateDialog(requireContext()) {
                    activity?.finish()
                }
            } else {
                activity?.finish()
                return true
            }
        }

        // Every path returns true, so the caller always treats back as handled here.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result from the music picker (request 1) is handled. The song is read
        // from the bundle under key_extract and key_music, and a missing song does nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val bundle = data?.getBundleExtra("key_extract")
            val song = bundle?.getParcelable<Song>("key_music")
            if (song != null) {
                // The current playback position is handed to FFmpegBuilder. If no player exists
                // yet, 0 is passed.
                val currentPos = player?.getCurrentPosition() ?: 0L
                // A millisecond timestamp names the output file, so successive merges write to
                // separate files in the data folder.
                val outputPath =
                    VideoFileHelper.getDataFolder() + "/video_" + System.currentTimeMillis() + ".mp4"
                val command =
                    TransitionFilters.buildMergeArgs(path ?: "", song.uri, outputPath).toTypedArray()
                val task = FFmpegTask(
                    FFmpegTask.FFmpegBuilder(this, command, currentPos, true, MusicMergeCallback(this, outputPath))
                )
                // The builder receives this fragment as its CommandListener, which drives setBusy
                // and onProgressChanged. The MusicMergeCallback bound to outputPath runs when the
                // merge finishes.
                task.start()
                exportTasks.add(task)
            }
        }
    }

    override fun onPause() {
        // Pausing here stops the audio while the fragment is hidden or another app takes over.
        player?.setPlayWhenReady(false)
        super.onPause()
    }

    override fun onDestroyView() {
        // Callbacks are removed before anything else, so a delayed preparePlayer cannot build a
        // player after the view is gone.
        handler.removeCallbacksAndMessages(null)
        player?.setPlayWhenReady(false)
        var running = false
        exportTasks.forEach { task ->
            task.cancel()
        }
        // running becomes true only if some task still reports isRunning after the first round of
        // cancel calls. Only then is FFmpegRunner.stopAll called.
        exportTasks.forEach { task ->
            if (task.isRunning()) {
                running = true
            }
            task.cancel()
        }
        if (running) {
            FFmpegRunner.stopAll()
        }
        // The player is released after all tasks are handled.
        player?.release()
        super.onDestroyView()
    }

    private fun sendEmail() {
        val to = "contact@mail.example"
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail. The
        // recipient comes from the URI, and the extras add a subject and body.
        val emailIntent = Intent(
            Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", to, null
            )
        )
        emailIntent.putExtra(Intent.EXTRA_EMAIL, "address")
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Body")
        startActivity(Intent.createChooser(emailIntent, "Send Email..."))
    }

    /**
     * Like the other targeted share methods, this one checks whether the target package is
     * installed: getPackageInfo throws NameNotFoundException when it is absent. When absent, it
     * falls back to shareGeneric. A null context or path does nothing.
     */
    fun shareToInstagram(context: Context?, path: String?) {
        context ?: return
        path ?: return
        try {
            var isAppInstalled = false
            if (context != null) {
                val pm: PackageManager = context.packageManager
                try {
                    pm.getPackageInfo("com.instagram.android", PackageManager.GET_META_DATA)
                    isAppInstalled = true
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }

            if (isAppInstalled) {
                val intent = Intent(Intent.ACTION_SEND)
                // The read grant lets the receiving app open the content URI. FileProvider's
                // authority here is the package name, so the manifest's provider must use that
                // authority and cover the file's folder, or getUriForFile throws and the outer
                // catch logs it.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.setPackage("com.instagram.android")
                intent.setType("video/*")
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context, context.packageName, File(path))
                )
                context.startActivity(intent)
            } else {
                shareGeneric(context, path)
            }
        } catch (e: Exception) {
            Log.e("PreviewFragment", e.toString())
        }
    }

    /**
     * Uses the same install check, FileProvider URI and generic fallback as shareToInstagram, with
     * a different target package.
     */
    fun shareToLine(context: Context?, path: String?) {
        context ?: return
        path ?: return
        try {
            var isAppInstalled = false
            if (context != null) {
                val pm: PackageManager = context.packageManager
                try {
                    pm.getPackageInfo("jp.naver.line.android", PackageManager.GET_META_DATA)
                    isAppInstalled = true
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }

            if (isAppInstalled) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.setPackage("jp.naver.line.android")
                intent.setType("video/*")
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context, context.packageName, File(path))
                )
                context.startActivity(intent)
            } else {
                shareGeneric(context, path)
            }
        } catch (e: Exception) {
            Log.e("PreviewFragment", e.toString())
        }
    }

    fun shareToMessenger(path: String?) {
        try {
            // This method uses the fragment's own context instead of a parameter. If the fragment
            // is detached, the let block is skipped and nothing happens.
            context?.let {
                var isAppInstalled = false
                if (context != null) {
                    val pm: PackageManager = context!!.packageManager
                    try {
                        pm.getPackageInfo("com.facebook.orca", PackageManager.GET_META_DATA)
                        isAppInstalled = true
                    } catch (e: PackageManager.NameNotFoundException) {
                    }
                }

                if (isAppInstalled) {
                    // Inside the let lambda, these returns exit shareToMessenger itself. A null
                    // path therefore ends the call silently.
                    context ?: return
                    path ?: return
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    intent.setPackage("com.facebook.orca")
                    intent.setType("video/*")
                    intent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(it, it.packageName, File(path))
                    )
                    it.startActivity(intent)
                } else {
                    shareGeneric(context, path)
                }
            }
        } catch (e: Exception) {
            Log.e("PreviewFragment", e.toString())
        }
    }

    /**
     * When the app is installed, this uses the Facebook SDK's ShareDialog in feed mode instead of
     * an intent. It passes a file URI for the video and a hashtag taken from resources.
     */
    fun shareToFacebook(path: String?) {
        try {
            val context = context
            if (context != null) {
                var isAppInstalled = false
                val pm: PackageManager = context.packageManager
                try {
                    pm.getPackageInfo("com.facebook.katana", PackageManager.GET_META_DATA)
                    isAppInstalled = true
                } catch (e: PackageManager.NameNotFoundException) {
                }

                if (isAppInstalled) {
                    val videoUri = Uri.fromFile(File(path))
                    val video = ShareVideo.Builder()
                        .setLocalUrl(videoUri)
                        .build()

                    val content = ShareVideoContent.Builder()
                        .setVideo(video)
                        .setShareHashtag(
                            ShareHashtag.Builder()
                                .setHashtag(context.getString(R.string.share_header_hashtag))
                                .build()
                        )
                        .build()

                    ShareDialog(activity).show(
                        content,
                        ShareDialog.Mode.FEED
                    )
                } else {
                    shareGeneric(this.context, path)
                }
            }
        } catch (e: Throwable) {
            Log.e("PreviewFragment", e.toString())
            shareGeneric(context, path)
        }
    }

    /**
     * Same install check and fallback pattern as shareToInstagram, aimed at the video app's
     * package.
     */
    fun shareToYoutube(context: Context?, path: String?) {
        context ?: return
        path ?: return
        try {
            var isAppInstalled = false
            if (context != null) {
                val pm: PackageManager = context.packageManager
                try {
                    pm.getPackageInfo("com.google.android.youtube", PackageManager.GET_META_DATA)
                    isAppInstalled = true
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }

            if (isAppInstalled) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.setPackage("com.google.android.youtube")
                intent.setType("video/*")
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context, context.packageName, File(path))
                )
                context.startActivity(intent)
            } else {
                shareGeneric(context, path)
            }
        } catch (e: Exception) {
            Log.e("PreviewFragment", e.toString())
        }
    }

    /**
     * Same install check and fallback pattern as shareToInstagram, aimed at the messaging app's
     * package.
     */
    fun shareToWhatsapp(context: Context?, path: String?) {
        context ?: return
        path ?: return
        try {
            var isAppInstalled = false
            if (context != null) {
                val pm: PackageManager = context.packageManager
                try {
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                    isAppInstalled = true
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }

            if (isAppInstalled) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.setPackage("com.whatsapp")
                intent.setType("video/*")
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context, context.packageName, File(path))
                )
                context.startActivity(intent)
            } else {
                shareGeneric(context, path)
            }
        } catch (e: Exception) {
            Log.e("PreviewFragment", e.toString())
        }
    }

    /**
     * With no target package set, the system chooses which app handles the send. If no app can,
     * the exception is caught and logged.
     */
    fun shareGeneric(context: Context?, path: String?) {
        context ?: return
        path ?: return
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.setType("video/*")
            intent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, context.packageName, File(path))
            )

            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e("PreviewFragment", e.toString())
        }
    }

    /**
     * Each call builds a new player for a local progressive file: a data source factory with a
     * user agent, default extractors, then prepare. The old player is only paused first.
     * Exceptions, such as requireContext failing after detach, are logged and leave no new player
     * attached.
     */
    private fun preparePlayer(path: String) {
        try {
            player?.setPlayWhenReady(false)
            val trackSelector = DefaultTrackSelector()
            val bandwidthMeter = DefaultBandwidthMeter()
            val userAgent = Util.getUserAgent(requireContext(), "VideoEditor")
            val dataSourceFactory = DefaultDataSourceFactory(requireContext(), userAgent, bandwidthMeter)
            val sourceUri = Uri.parse(path)
            var mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(sourceUri))
            player = SimpleExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector).build()
            player?.prepare(mediaSource)
            // Both lookups return the same view. PlayerView extends FrameLayout, so the first
            // lookup can request focus and the second can attach the player.
            view?.findViewById<FrameLayout>(R.id.video_view)?.requestFocus()
            view?.findViewById<PlayerView>(R.id.video_view)?.player = player
            // Registering the fragment routes onPlayerStateChanged and onPlayerError here for this
            // player.
            player?.addListener(this)
        } catch (ex: Exception) {
            Log.d("VideoPlayer", ex.toString())
        }
    }

    /**
     * The remaining Player.EventListener callbacks are empty; only state changes and errors are
     * acted on.
     */
    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {

    }

    /**
     * At the end of playback the player rewinds to 0 and pauses, so the next play starts over. A
     * full-screen ad, if one is loaded, follows 2 seconds later behind the loading view.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
            }
            Player.STATE_ENDED -> {
                player?.seekTo(0L)
                player?.setPlayWhenReady(false)
                if (SlideShowApplication.getInstance()?.isFullScreenAdLoaded() == true) {
                    showLoading()
                    handler.postDelayed(delayedFinishTask, 2000)
                }
            }
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // Each branch logs the cause under the label for its type. Other types are ignored.
        error?.apply {
            when (type) {
                ExoPlaybackException.TYPE_SOURCE -> {
                    Assertions.checkState(type == ExoPlaybackException.TYPE_SOURCE)
                    Log.e("PreviewFragment", "TYPE_SOURCE: " + (cause as IOException).toString())
                }

                ExoPlaybackException.TYPE_RENDERER -> {
                    Assertions.checkState(type == ExoPlaybackException.TYPE_RENDERER)
                    Log.e("PreviewFragment", "TYPE_RENDERER: " + (cause as Exception).toString())
                }

                ExoPlaybackException.TYPE_UNEXPECTED -> {
                    Assertions.checkState(type == ExoPlaybackException.TYPE_UNEXPECTED)
                    Log.e("PreviewFragment", "TYPE_UNEXPECTED: " + (cause as RuntimeException).toString())
                }
            }
        }
    }

    /**
     * Installed as the header's right action. As a Function0, the header can invoke it directly;
     * it builds a yes/no dialog and passes DeleteConfirmedAction as the dialog's callback.
     */
    class DeleteConfirmAction(private val headerView: BaseHeaderView, private val owner: PreviewFragment) :
        Function0<Unit> {
        override fun invoke() {
            AppUtils.createAlertDialog(
                headerView.context,
                null,
                owner.getString(R.string.delete_video),
                owner.getString(R.string.yes),
                owner.getString(R.string.no),
                DeleteConfirmedAction(this)
            ).show()
        }

        /** Deletes the video, tells the media scanner, and leaves the screen. */
        class DeleteConfirmedAction(private val action: DeleteConfirmAction) : (Int) -> Unit {
            /**
             * The which argument is not read. If the owner has no path, the method returns before
             * deleting anything or going back.
             */
            override fun invoke(which: Int) {
                val owner = action.owner
                VideoFileHelper.deleteAllFile(File(owner.path ?: return), owner.activity)
                owner.activity?.onBackPressed()
            }
        }
    }

    /**
     * On success the merged video becomes the preview's video: scanned as initData does, then played.
     * A failure shows ffmpeg's output.
     */
    class MusicMergeCallback(private val owner: PreviewFragment, private val output: String) : (Boolean, String?) -> Unit {
        /**
         * On success, the arguments are updated before initData because initData reads the path
         * from them. preparePlayer then builds a fresh player for the output file. On failure, a
         * null message displays as the text "null".
         */
        override fun invoke(success: Boolean, message: String?) {
            if (success) {
                owner.setBusy(false)
                owner.arguments?.putString("key_path", output)
                owner.initData()
                owner.preparePlayer(output)
            } else {
                owner.context?.let { ToastHelper.makeCustomToast(it, message.toString()).show() }
            }
        }
    }

    companion object {
        /**
         * Stores the path under key_path, the key that initData reads.
         */
        fun newInstance(path: String) = PreviewFragment().apply {
            val bundle = Bundle()
            bundle.putString("key_path", path)
            arguments = bundle
        }
    }
}
