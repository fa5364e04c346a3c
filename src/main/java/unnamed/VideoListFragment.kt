/*
 * Shows the device's videos grouped by parent folder in a two-column grid, with each folder name
 * as a full-width header above its videos. setupViews scans the media store into the presenter's
 * folder groups and flattens them into the adapter's list. Tapping a video, or finishing a camera
 * recording that can be matched to a scanned video, replaces this screen with the trimming screen,
 * passing along the cut mode read from the arguments.
 */
package unnamed

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.SlideShowApplication
import com.dorvetor.videoslideshow.view.video.model.VideoModel
import java.io.File

class VideoListFragment : BaseFragment2(), VideoView {
    /**
     * Reads the flag that newInstance stored; it is false when there are no arguments.
     */
    override fun initData() {
        cutMode = arguments?.getBoolean(KEY_MODE_CUT) ?: false
    }

    // Is cut mode or not.
    private var cutMode : Boolean = false

    /**
     * Flat display list: each folder name as a String, followed by that folder's VideoModel
     * entries.
     */
    private val items: MutableList<Any> = ArrayList()

    /**
     * The cut mode is read when a video is tapped, so it reflects the value set in initData.
     */
    private val adapter: VideoFolderAdapter =
        VideoFolderAdapter { videoModel -> replaceFragment(VideoTrimFragment.newInstance(videoModel, cutMode), true) }

    /**
     * Rebuilds the list from scratch; does nothing if the presenter is not a VideoPresenter.
     */
    override fun setupViews() {
        val videoPresenter = presenter as VideoPresenter? ?: return
        // Clearing first keeps a repeated scan from adding the same videos twice.
        videoPresenter.folders.clear()
        // Newest videos come first, so folders appear in the order of their most recently modified
        // video.
        val cursorVideo = SlideShowApplication.instance.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            null,
            null,
            null,
            "${MediaStore.Video.Media.DATE_MODIFIED} desc"
        )

        cursorVideo?.apply {
            val pathIndex = getColumnIndex(MediaStore.Video.Media.DATA)
            val nameIndex = getColumnIndex(MediaStore.Video.Media.DATA)
            while (moveToNext()) {
                val duration = getLong(getColumnIndex(MediaStore.Video.Media.DURATION))
                // Entries with zero duration are left out of the list.
                if (duration == 0L)
                    continue
                // The folder name is the second-to-last path segment, e.g. ".../DCIM/Camera/a.mp4"
                // gives "Camera"; a path with no slash is used whole.
                val fullPath = getString(pathIndex).split("/")
                val folderName = if (fullPath.size < 2) fullPath[0] else fullPath[fullPath.size - 2]
                // A video joins the first existing group whose name matches only if its file is on
                // disk; if no group matches, a new group is created holding this video.
                videoPresenter.folders.find { it.matchesName(folderName) }?.apply {
                    val file = File(getString(pathIndex))
                    val exists = file.exists()
                    if (exists)
                        this.addVideo(VideoModel(getString(pathIndex), getString(nameIndex), duration))
                } ?: videoPresenter.folders.add(
                    VideoGroup(
                        folderName,
                        mutableListOf(
                            VideoModel(
                                getString(pathIndex),
                                getString(nameIndex),
                                duration
                            )
                        )
                    )
                )
            }
            close()
        }
        // Without a cursor, the list shown stays as it was.
        if (cursorVideo == null) return

        val listFragment = videoPresenter.getView() as VideoListFragment? ?: return
        // Folder name and then its videos are added for each group, in the group order.
        listFragment.items.clear()
        videoPresenter.folders.forEach { gallery ->
            listFragment.items.add(gallery.name)
            listFragment.items.addAll(gallery.videos)
        }
        // The adapter's copy is replaced whole and redrawn in full.
        listFragment.adapter.items.clear()
        listFragment.adapter.items.addAll(listFragment.items)
        listFragment.adapter.notifyDataSetChanged()
    }

    override fun setListeners() {
        val gridLayoutManager = GridLayoutManager(context, 2)

        // Header strings fill both columns and videos take one, which is how folder names become
        // section headers.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (adapter.items[position] is String) 2 else 1
        }

        // Init list view.
        requireView().findViewById<RecyclerView>(R.id.rcv_video).layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rcv_video).adapter = adapter
        headerView?.apply {
            setLeftAction {
                activity?.onBackPressed()
            }

            // The camera button launches capture only when the device reports a front camera;
            // request code 102 is checked in onActivityResult.
            setRightAction(R.drawable.ic_camera_alt_white_24dp) {
                if(hasFrontCamera(this@VideoListFragment)) {
                    val videoCaptureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    startActivityForResult(videoCaptureIntent, 102)
                }
            }
        }
    }

    override fun getTitle(): String? {
        return getString(R.string.videos)
    }

    companion object {
        private const val KEY_MODE_CUT = "key_mode_cut"
        /**
         * The cut flag goes into arguments so it is restored along with the fragment.
         */
        fun newInstance(cut : Boolean) : VideoListFragment {
            val fragment =  VideoListFragment()
            val args = Bundle()
            args.putBoolean(KEY_MODE_CUT, cut)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun hasFrontCamera(fragment: VideoListFragment): Boolean {
            val packageManager = fragment.activity?.packageManager
            return packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) ?: false
        }
    }

    override fun createPresenter(): BasePresenter = VideoPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_video

    override fun initViews() {
    }

    override fun needsAppInit(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Turns the returned URI into a file path, rescans the media store and opens every scanned
     * video whose path matches that path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                // Video captured; resolve its path and open it from the device video list.
                val videoUri = data?.data
                var videoSelectedPath : String?
                if (videoUri != null) {
                    val context = context
                    videoSelectedPath = null
                    if (context == null) {
                        // Without a context the path cannot be resolved.
                    } else if (DocumentsContract.isDocumentUri(context, videoUri)) {
                        // Document URIs are resolved by their provider authority; other
                        // authorities leave the path null.
                        when (videoUri.authority) {
                            "com.android.externalstorage.documents" -> {
                                // ExternalStorageProvider
                                val docId = DocumentsContract.getDocumentId(videoUri)
                                // Example: document id "primary:Movies/a.mp4" gives the external
                                // storage directory plus "/Movies/a.mp4"; volumes other than
                                // primary give null.
                                val split = docId.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                                videoSelectedPath = if ("primary".equals(split[0], ignoreCase = true)) {
                                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                                } else {
                                    null
                                }
                            }
                            "com.android.providers.downloads.documents" -> {
                                // The document id is parsed as a long, so a non-numeric id throws
                                // NumberFormatException.
                                val id = DocumentsContract.getDocumentId(videoUri)
                                val contentUri = ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"),
                                    java.lang.Long.valueOf(id)
                                )
                                videoSelectedPath = AppUtils.getFilePath(context, contentUri, null, null)
                            }
                            "com.android.providers.media.documents" -> {
                                val docId = DocumentsContract.getDocumentId(videoUri)
                                // Example: "video:42" selects the video table and queries for _id
                                // 42; an unknown type passes a null table URI.
                                val split = docId.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                                val type = split[0]

                                val contentUri: Uri? = when (type) {
                                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                    else -> null
                                }

                                val selection = "_id=?"
                                val selectionArgs = arrayOf(split[1])
                                videoSelectedPath = AppUtils.getFilePath(context, contentUri, selection, selectionArgs)
                            }
                        }
                    } else {
                        // Content URIs go through the resolver and file URIs use their path
                        // directly; other schemes leave the path null.
                        val scheme = videoUri.scheme!!
                        if (ContentResolver.SCHEME_CONTENT.equals(scheme, ignoreCase = true)) {
                            videoSelectedPath = AppUtils.getFilePath(context, videoUri, null, null)
                        } else if (ContentResolver.SCHEME_FILE.equals(scheme, ignoreCase = true)) {
                            videoSelectedPath = videoUri.path
                        }
                    }

                    val currentapiVersion = Build.VERSION.SDK_INT
                    val videoPresenter = presenter as VideoPresenter?
                    if (videoPresenter != null) {
                        // Same scan as setupViews, repeated here so the just-recorded video can be
                        // found by its path.
                        videoPresenter.folders.clear()
                        val cursorVideo = SlideShowApplication.instance.contentResolver.query(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            null,
                            null,
                            null,
                            "${MediaStore.Video.Media.DATE_MODIFIED} desc"
                        )

                        cursorVideo?.apply {
                            val pathIndex = getColumnIndex(MediaStore.Video.Media.DATA)
                            val nameIndex = getColumnIndex(MediaStore.Video.Media.DATA)
                            while (moveToNext()) {
                                val duration = getLong(getColumnIndex(MediaStore.Video.Media.DURATION))
                                if (duration == 0L)
                                    continue
                                val fullPath = getString(pathIndex).split("/")
                                val folderName = if (fullPath.size < 2) fullPath[0] else fullPath[fullPath.size - 2]
                                videoPresenter.folders.find { it.matchesName(folderName) }?.apply {
                                    val file = File(getString(pathIndex))
                                    val exists = file.exists()
                                    if (exists)
                                        this.addVideo(VideoModel(getString(pathIndex), getString(nameIndex), duration))
                                } ?: videoPresenter.folders.add(
                                    VideoGroup(
                                        folderName,
                                        mutableListOf(
                                            VideoModel(
                                                getString(pathIndex),
                                                getString(nameIndex),
                                                duration
                                            )
                                        )
                                    )
                                )
                            }
                            close()
                        }

                        for (videoGroup in videoPresenter.folders) {
                            for (video in videoGroup.videos) {
                                // Each match calls replaceFragment, so more than one match
                                // triggers more than one replacement.
                                if (video.path == (videoSelectedPath ?: "")) {
                                    (videoPresenter.getView() as VideoListFragment?)?.let {
                                        it.replaceFragment(VideoTrimFragment.newInstance(video, it.cutMode), true)
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (resultCode == RESULT_CANCELED) {
                // User cancelled the video capture
                Toast.makeText(context, "Video recording cancelled.", Toast.LENGTH_LONG).show()
            } else {
                // Video capture failed, advise user
                Toast.makeText(context, "Failed to record video", Toast.LENGTH_LONG).show()
            }
        }
        // All results, including other request codes, are passed on to the superclass.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
