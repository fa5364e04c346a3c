/*
 * Shows the home screen: it asks for storage permissions, then loads a horizontal gallery of
 * finished videos from MediaStore on a background task and hands the result to the adapter.
 * Tapping a gallery item opens MainActivity with that video's path. Pressing back counts this
 * app's saved videos and uses stored preference values to choose between a rate dialog and an exit
 * dialog, which may be preceded by the application's home ad. The permission callback sets
 * permissionGranted, and that flag decides whether onResume reloads the gallery. loadTask always
 * holds the most recently created load task, and onDestroy cancels it.
 */
package com.dorvetor.videoslideshow

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.database.MergeCursor
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.gun0912.tedpermission.TedPermissionActivity
import com.dorvetor.videoslideshow.common.GTextView
import kotlinx.android.synthetic.main.home_activity.*
import java.io.File
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import unnamed.AppUtils
import unnamed.GalleryAdapter
import unnamed.NavigationClickListener
import unnamed.PermissionRequester
import unnamed.PermissionResultListener
import unnamed.Prefs
import unnamed.Preconditions
import unnamed.VideoComparator
import unnamed.VideoFileHelper
import unnamed.VideoItem

class HomeActivity : AppCompatActivity() {

    /**
     * Created again on every setupGallery call and stays null until permission is granted, so each
     * load fills a fresh, empty adapter.
     */
    private var galleryAdapter: GalleryAdapter? = null
    /**
     * Set only by the permission callback. Below Android M that callback runs inside onCreate, so
     * the first onResume starts a second gallery load.
     */
    private var permissionGranted = false
    lateinit var shareIntent: Intent
    /**
     * Starts as an unstarted task so onDestroy can always cancel something. Each load replaces it,
     * so only the latest task gets cancelled.
     */
    private var loadTask = LoadGalleryTask()

    /**
     * Items without a path are ignored. Otherwise MainActivity is told through the "from" extra
     * that it was opened to share this file.
     */
    private fun onItemSelected(video: VideoItem) {
        video.path?.let {
            shareIntent = Intent(this@HomeActivity, MainActivity::class.java)
            shareIntent.putExtra("from", "key_share")
            shareIntent.putExtra("key_path", it)
            startActivity(shareIntent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }

    /**
     * Builds a new adapter and layout manager each time, so repeated calls from onResume do not
     * pile items onto the old list.
     */
    private fun setupGallery() {
        galleryAdapter =
            GalleryAdapter(ArrayList(), ::onItemSelected)
        val mLayoutManager =
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
        home_list_gallery?.layoutManager = mLayoutManager
        home_list_gallery?.setHasFixedSize(true)
        home_list_gallery?.adapter = galleryAdapter

        // A new task is created on each run because an AsyncTask instance can be executed only
        // once. The 200 ms delay lets the list be attached before loading starts.
        Handler().postDelayed({
            loadTask = LoadGalleryTask()
            loadTask.execute()
        }, 200)
    }

    /**
     * Builds the exit confirmation, optionally showing the application's cached native ad inside
     * it.
     */
    private fun showExitDialog() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.dialog_show_text, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        val application = SlideShowApplication.instance
        val nativeAd = application?.nativeAd
        val adView = view.findViewById<View>(R.id.adView)
        if (nativeAd != null) {
            // The layout's adView must be a UnifiedNativeAdView, or this cast throws.
            AppUtils.populateNativeAdView(nativeAd, adView as UnifiedNativeAdView)
            adView.visibility = View.VISIBLE
        } else {
            adView.visibility = View.GONE
        }
        // Listeners are attached after show() because they need the returned dialog in order to
        // dismiss it.
        val dialog = builder.show()
        view.findViewById<GTextView>(R.id.btnOk).setOnClickListener {
            dialog.dismiss()
            // Only this button closes the home screen; Cancel just dismisses the dialog.
            finish()
        }
        view.findViewById<GTextView>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }

    }

    /**
     * super.onBackPressed is never called, so back only closes the activity through the exit
     * dialog's OK button or the rate dialog's callback.
     */
    override fun onBackPressed() {
        val sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " desc"
        var count = 0
        val cursor = SlideShowApplication.context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, sortOrder)
        if (cursor != null) {
            val data = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
            // Counts existing videos with a duration that were saved by this app
            while (cursor.moveToNext()) {
                val duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                if (duration != 0L) {
                    val path = cursor.getString(data)
                    if (path.contains(VideoFileHelper.ROOT_FOLDER)) {
                        val file = File(path)
                        if (file.exists()) {
                            count++
                        }
                    }
                }
            }
            cursor.close()
        }
        // A rating is considered only once at least one saved video exists and key_rate_app is
        // still 0.
        if (count >= 1 && Prefs.get().getInt("key_rate_app", 0) == 0) {
            val isRateAgain = Prefs.get().getInt("key_rate_again", 0)
            val numberStart = Prefs.get().getInt("key_number_start_app", 0)
            val startTime = Prefs.get().preferences.getLong("key_start_time", 0L)
            val diff = Calendar.getInstance().time.time - startTime
            // Integer division gives whole days, e.g. a diff of 172,800,000 ms gives 2. With the
            // default start time of 0, the diff is measured from the epoch, so the day count is
            // very large.
            val dayCount = diff / (1000 * 60 * 60 * 24)

            val timeRate = Prefs.get().preferences.getLong("key_time_rate", 0L)
            val diffTime = Calendar.getInstance().time.time - timeRate
            // Whole minutes since the last rate time, e.g. a diff of 14,400,000 ms gives 240,
            // which just meets the 4 * 60 threshold below.
            val minuteCount = diffTime / (1000 * 60)

            // Ask for a rating at most every 4 hours; a repeated request also needs 10 starts and 7 days
            if (isRateAgain == 1 && numberStart >= 10 && dayCount >= 7 && minuteCount >= 4 * 60 || isRateAgain == 0 && minuteCount >= 4 * 60) {
                AppUtils.showRateDialog(this) {
                    this.finish()
                }
            } else {
                // isHomeAdLoaded is a nullable Boolean, so it is compared with true rather than
                // used directly.
                val homeAdLoaded = SlideShowApplication.instance?.isHomeAdLoaded
                if (SlideShowApplication.instance != null && homeAdLoaded != null && homeAdLoaded == true) {
                    // The exit dialog appears only from the ad's callback, after the ad is done.
                    SlideShowApplication.instance?.showHomeAdWithCallback { showExitDialog() }
                } else {
                    showExitDialog()
                }
            }
        } else {
            val homeAdLoaded = SlideShowApplication.instance?.isHomeAdLoaded
            if (SlideShowApplication.instance != null && homeAdLoaded != null && homeAdLoaded == true) {
                SlideShowApplication.instance?.showHomeAdWithCallback { showExitDialog() }
            } else {
                showExitDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // The home ad is requested before the layout is set whenever the application reports that
        // it is loaded.
        val homeAdLoaded = SlideShowApplication.instance?.isHomeAdLoaded
        if (SlideShowApplication.instance != null && homeAdLoaded != null && homeAdLoaded == true) {
            SlideShowApplication.instance?.showHomeAd()
        }

        setContentView(R.layout.home_activity)

        // Each of these icons is wrapped in a RippleDrawable with a semi-transparent black ripple,
        // its own drawable as content and no mask. myStudio and home_view_ads_img are clickable
        // but get no ripple.
        val viewList = listOf<ImageView>(imgSlideshow, imgEffects, home_cut_ic, home_pair_ic)
        viewList.forEach {
            val icon: Drawable? = it.drawable
            val rippleDrawable = RippleDrawable(
                ColorStateList.valueOf(Color.parseColor("#4D000000")),
                icon,
                null
            )
            it.setImageDrawable(rippleDrawable)
        }

        // A local class so the callbacks can reach permissionGranted and setupGallery on this
        // activity.
        class PermissionCallback : PermissionResultListener {
            override fun onPermissionGranted() {
                Log.d("HomeActivity", "Permission Granted")
                permissionGranted = true
                setupGallery()
            }

            override fun onPermissionDenied(deniedPermissions: List<String>) {
                Log.d("HomeActivity", "Permission Denied\n" + deniedPermissions)
                // Denial closes the home screen entirely.
                finish()
            }
        }
        val permissionCallback = PermissionCallback()
        // The builder only collects settings here. Its fields are copied into the intent extras
        // below.
        val permissionBuilder = PermissionRequester.create(this)
        permissionBuilder.listener = permissionCallback

        permissionBuilder.rationaleTitle = permissionBuilder.getString(R.string.rationale_title)
        permissionBuilder.rationaleMessage = permissionBuilder.getString(R.string.rationale_message)

        permissionBuilder.rationaleConfirmText = permissionBuilder.getString(R.string.rationale_confirm)

        permissionBuilder.deniedTitle = permissionBuilder.getString(R.string.permission_denied)
        permissionBuilder.deniedMessage = permissionBuilder.getString(R.string.permission_message)

        permissionBuilder.settingButtonText = permissionBuilder.getString(R.string.setting)
        permissionBuilder.deniedCloseText = permissionBuilder.getString(R.string.close_app)
        permissionBuilder.permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        // The listener and permissions were assigned just above, so these checks pass in this
        // flow.
        if (permissionBuilder.listener == null) {
            throw IllegalArgumentException("You must setPermissionListener() on TedPermission")
        } else if (Preconditions.isEmpty(permissionBuilder.permissions!!)) {
            throw IllegalArgumentException("You must setPermissions() on TedPermission")
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionBuilder.listener!!.onPermissionGranted()
        } else {
            // Opens the permission request screen and queues the listener for its result
            val intent = Intent(permissionBuilder.context, TedPermissionActivity::class.java)
            intent.putExtra("permissions", permissionBuilder.permissions)
            intent.putExtra("rationale_title", permissionBuilder.rationaleTitle)
            intent.putExtra("rationale_message", permissionBuilder.rationaleMessage)
            intent.putExtra("deny_title", permissionBuilder.deniedTitle)
            intent.putExtra("deny_message", permissionBuilder.deniedMessage)
            intent.putExtra("package_name", permissionBuilder.context.packageName)
            intent.putExtra("setting_button", permissionBuilder.settingButton)
            intent.putExtra("denied_dialog_close_text", permissionBuilder.deniedCloseText)
            intent.putExtra("rationale_confirm_text", permissionBuilder.rationaleConfirmText)
            intent.putExtra("setting_button_text", permissionBuilder.settingButtonText)
            intent.putExtra("screen_orientation", permissionBuilder.screenOrientation)
            // NO_HISTORY keeps the permission screen out of the back stack once the user leaves
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            if (TedPermissionActivity.permissionListenerStack == null) {
                TedPermissionActivity.permissionListenerStack = ArrayDeque()
            }
            // The listener is pushed onto this static stack before the permission activity starts,
            // so it is there when the result comes back.
            TedPermissionActivity.permissionListenerStack.push(permissionBuilder.listener)
            permissionBuilder.context.startActivity(intent)
            run {
                val permissions = permissionBuilder.permissions
                val context = permissionBuilder.context

                for (permission in permissions!!) {
                    // Each requested permission is marked as no longer a first request.
                    val sharedPreferences = context.getSharedPreferences("PREFS_NAME_PERMISSION", Context.MODE_PRIVATE)
                    sharedPreferences.edit()
                        .putBoolean("IS_FIRST_REQUEST_$permission", false).apply()
                }

            }
        }

        val application = SlideShowApplication.instance
        val nativeAd = application?.nativeAd
        // The same native ad fills both the top and bottom ad views. With no ad, both keep the
        // visibility set in the layout.
        if (nativeAd != null) {
            AppUtils.populateNativeAdView(nativeAd, adView as UnifiedNativeAdView)
            AppUtils.populateNativeAdView(nativeAd, adView_bottom as UnifiedNativeAdView)
            adView.visibility = View.VISIBLE
            adView_bottom.visibility = View.VISIBLE
        }

        // Each entry view gets a fixed index from 0 to 5. NavigationClickListener decides what
        // each index opens.
        imgSlideshow.setOnClickListener(NavigationClickListener(0, this))
        imgEffects.setOnClickListener(NavigationClickListener(1, this))
        myStudio.setOnClickListener(NavigationClickListener(2, this))
        home_cut_ic.setOnClickListener(NavigationClickListener(3, this))
        home_pair_ic.setOnClickListener(NavigationClickListener(4, this))
        home_view_ads_img.setOnClickListener(NavigationClickListener(5, this))

        // On every creation, before any gallery load, the app directory and then the trim folder
        // are passed to deleteAllFile.
        VideoFileHelper.deleteAllFile(
            File(VideoFileHelper.getAppDir()),
            this@HomeActivity
        )
        VideoFileHelper.deleteAllFile(
            File(VideoFileHelper.getTrimFolder()),
            this@HomeActivity
        )
    }

    override fun onDestroy() {
        // Once a task is cancelled, AsyncTask runs onCancelled instead of onPostExecute, so a
        // destroyed activity's adapter is never filled.
        loadTask.cancel(true)
        super.onDestroy()
    }

    /**
     * Reloads the gallery every time the screen returns, so videos saved elsewhere appear, but
     * only after permission is granted.
     */
    override fun onResume() {
        super.onResume()
        when {
            permissionGranted -> setupGallery()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The layout flags are applied again each time the window regains focus, for example after
        // a dialog or another activity closes.
        if (hasFocus) {
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * An inner class, so it holds a reference to this activity until it finishes or is cancelled.
     */
    @SuppressLint("StaticFieldLeak")
    inner class LoadGalleryTask : AsyncTask<String, Void, ArrayList<VideoItem>>() {
        /**
         * This runs on the main thread. Paths are built as directory, separator and file name, so
         * they equal the MediaStore paths in videoItems.
         */
        protected override fun onPostExecute(videoItems: ArrayList<VideoItem>) {
            val file = File(VideoFileHelper.getDataFolder())
            // A folder that was just created has nothing to remove, so cleanup runs only when it
            // already existed.
            if (!file.exists()) {
                file.mkdir()
            } else {
                // Removes files in the trim folder that are no longer in the gallery list
                file.list()?.forEach { name ->
                    val path = VideoFileHelper.getDataFolder() + "/" + name
                    // A linear search for each file, so the cost grows with files times gallery
                    // items.
                    val matchItem = videoItems.firstOrNull { path == it.path }

                    if (matchItem == null) {
                        val fileTemp = File(path)
                        fileTemp.delete()
                        // Tells the media scanner about the deleted file so MediaStore can drop
                        // its entry.
                        this@HomeActivity.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(fileTemp)
                            )
                        )
                        Log.d("onPostExecute", "Delete file: " + path)
                    }
                }

            }
            // Replaces the adapter's items in place and redraws the whole list.
            galleryAdapter?.let {
                it.items.clear()
                it.items.addAll(videoItems)
                it.notifyDataSetChanged()
            }
            val imageView = findViewById<ImageView>(R.id.home_gallery_background)
            // The background image acts as the empty-state placeholder and is shown only when no
            // videos were found.
            if (videoItems.size==0) {
                imageView?.visibility = ImageView.VISIBLE
            } else {
                imageView?.visibility = ImageView.GONE
            }
        }

        /**
         * Runs on a worker thread. It only reads MediaStore and files and never touches views.
         */
        protected override fun doInBackground(vararg args: String?): ArrayList<VideoItem> {
            // The sub folder is cleared before each query.
            VideoFileHelper.deleteRecursive(File(VideoFileHelper.getSubFolder()))
            val contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val interContentUri = MediaStore.Video.Media.INTERNAL_CONTENT_URI
            val projection = arrayOf<String?>(
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DISPLAY_NAME
            )

            val exCursor = contentResolver?.query(contentUri, projection, null, null, null)
            val internCursor = contentResolver?.query(interContentUri, projection, null, null, null)
            // MergeCursor walks the external rows first, then the internal ones, as one sequence.
            val cursor = MergeCursor(arrayOf(exCursor, internCursor))
            val list = ArrayList<VideoItem>()
            while (cursor.moveToNext()) {
                val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                val bucket = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                // Duration is read as a string for VideoItem and again as a long (durationTemp)
                // for the filter below.
                val duration = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                val date = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED))
                val durationTemp = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                // Only videos in buckets named "data" or "Trim_Pair_video" with a non-zero
                // duration are kept.
                if (bucket == "data" || bucket == "Trim_Pair_video") {
                    if (durationTemp != 0L) {
                        list.add(VideoItem(path, duration, date))
                    }
                }
            }

            cursor.close()

            // Sorted with VideoComparator, then reversed
            val comparator = VideoComparator()
            val videos = list
            val sorted: List<VideoItem>
            sorted = when {
                // With zero or one item there is nothing to sort, so the list is just copied.
                videos.size <= 1 -> videos.toList()
                else -> {
                    val array = videos.toTypedArray()
                    if (array.size > 1) {
                        Arrays.sort(array, comparator)
                    }
                    array.asList()
                }
            }

            val reversed: List<VideoItem>
            // Reversing makes the final order the opposite of the comparator's. For example, if
            // the comparator orders A, B, C, the gallery shows C, B, A.
            reversed = when {
                sorted.size <= 1 -> sorted.toList()
                else -> {
                    val temp = sorted.toMutableList()
                    Collections.reverse(temp)
                    temp
                }
            }
            // A new ArrayList is returned. onPostExecute copies it into the adapter on the main
            // thread.
            return ArrayList<VideoItem>(reversed)
        }
    }
}
