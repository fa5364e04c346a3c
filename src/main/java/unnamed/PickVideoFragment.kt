/*
 * Lets the user browse device videos grouped by album and pick them into a reorderable grid.
 * loadVideos queries MediaStore, groups files that still exist into Album objects by bucket
 * display name and hands them to setUpFolder, which preselects any paths passed to newInstance and
 * refreshes the folder list. The fragment keeps its first inflated view and calls
 * super.onViewCreated only once, so the lists and listeners are not set up a second time when the
 * view is asked for again. The next button needs at least two selected videos, and a toggle
 * animates the bottom panel between 30% and nearly full height.
 */
package unnamed

import android.animation.ValueAnimator
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.SlideShowApplication
import com.dorvetor.videoslideshow.common.GTextView
import com.dorvetor.videoslideshow.model.Bucket
import java.io.File

class PickVideoFragment : PresenterFragment<PickVideoPresenter>(), PickVideoView {
    val albumAdapter = AlbumVideoAdapter(this)
    /**
     * Created on first use; FolderClickAction gets this fragment.
     */
    val folderAdapter by lazy { FolderVideoAdapter(FolderClickAction(this)) }
    /**
     * Holds the picked buckets, which are read by the next button, setUpFolder and the drag helper
     * set up below.
     */
    @JvmField val selectedAdapter = SelectedVideoAdapter(this)
    
    /**
     * True while the bottom panel is expanded; flipped by the ic_fullScreen click and read by
     * onBackPressed.
     */
    private var fullScreen = false
    @JvmField var albums = ArrayList<Album>()
    /**
     * Paths to preselect, read from the arguments.
     */
    private val urls = ArrayList<String>()
    private var rootView : View? = null
    

    /**
     * Set after the first onViewCreated; from then on onCreateView returns rootView.
     */
    private var viewCreated = false
    companion object {
        /**
         * The paths are stored under "key_url", the same key loadUrlsFromArguments reads.
         */
        fun newInstance(originalPath: ArrayList<String>): PickVideoFragment {
            return PickVideoFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("key_url", originalPath)
                }
            }
        }
    }

    override fun getTitle(): String = getString(R.string.videos)

    override fun createPresenter() = PickVideoPresenter()
    
    override fun loadUrlsFromArguments() {
        // Clearing first stops a repeated call from adding the paths twice; a missing argument
        // gives an empty list.
        urls.clear()
        urls.addAll((arguments?.getStringArrayList("key_url") ?: arrayListOf()))
    }
    
    override fun setupViews() {
        headerView?.apply {

            // The header's right action clicks the same next button, so both paths go through the
            // two-video check.
            setRightAction { requireView().findViewById<View>(R.id.view_boder).performClick() }
            setLeftAction { onBackPressed() }

        }
        requireView().run {
            findViewById<RecyclerView>(R.id.rcv_folder).apply {
                layoutManager = LinearLayoutManager(this@PickVideoFragment.context)
                adapter = folderAdapter
            }
            findViewById<RecyclerView>(R.id.rcv_selected).apply {
                // The picked videos are laid out four to a row.
                layoutManager = GridLayoutManager(this@PickVideoFragment.context, 4)
                adapter = selectedAdapter
            }
            findViewById<RecyclerView>(R.id.rcv_selected).apply {
                // Drag and drop on the picked grid goes through DragCallback and
                // BucketReorderListener; the helper is also handed to selectedAdapter.
                val dragAndDropTouchHelperCallback = DragCallback(BucketReorderListener(this@PickVideoFragment))
                val touchHelper = ItemTouchHelper(dragAndDropTouchHelperCallback)
                touchHelper.attachToRecyclerView(this)
                selectedAdapter.touchHelper = touchHelper
            }
            findViewById<GTextView>(R.id.tvMoveImage).apply {
                text = getString(R.string.press_move_video)
            }

        }
    }

    override fun getLayoutId() = R.layout.pick_photo
    
    override fun setupClickListeners() {
        requireView().run {
            findViewById<View>(R.id.view_boder).apply {
                setOnClickListener {
                    // With fewer than two picked videos only a toast is shown; otherwise
                    // EditListVideoFragment opens with the picked buckets.
                    if(selectedAdapter.buckets.size < 2) {
                        val toastMessage = getString(R.string.select_video_size)
                        this@PickVideoFragment.context?.let { ToastHelper.makeCustomToast(it, toastMessage).show() }
                    }else{
                        addFragment(EditListVideoFragment.newInstance(selectedAdapter.buckets), true)
                    }
                }
            }
            findViewById<ImageView>(R.id.ic_fullScreen).apply {
                setOnClickListener {
                    val bottomParam = requireView().findViewById<ConstraintLayout>(R.id.constraint_bottom).layoutParams as ConstraintLayout.LayoutParams
                    // Start and end are chosen before fullScreen flips below: collapsed runs 0.3
                    // to 0.9999, expanded runs back to 0.3, over 300 ms at a steady rate.
                    val valueAnimator =
                            ValueAnimator.ofFloat(if (fullScreen) 0.9999f else 0.3f, if (fullScreen) 0.3f else 0.9999f)
                    valueAnimator.addUpdateListener {
                        // Each frame writes the fraction into the same params object and asks the
                        // bottom panel for a new layout.
                        bottomParam.matchConstraintPercentHeight = it.animatedValue as Float
                        requireView().findViewById<ConstraintLayout>(R.id.constraint_bottom).layoutParams = bottomParam
                        requireView().findViewById<ConstraintLayout>(R.id.constraint_bottom).requestLayout()
                    }
                    valueAnimator.interpolator = LinearInterpolator()
                    valueAnimator.duration = 300
                    valueAnimator.start()
                    // The flag flips right after start, so the icon and hint already show the new
                    // state while the panel is still moving.
                    fullScreen = !fullScreen
                    if (fullScreen) {
                        requireView().findViewById<ImageView>(R.id.ic_fullScreen).setImageResource(R.drawable.ic_dow)
                        requireView().findViewById<GTextView>(R.id.tvMoveImage).text = getString(R.string.hold_on_drag_image)
                    } else {
                        requireView().findViewById<ImageView>(R.id.ic_fullScreen).setImageResource(R.drawable.ic_up)
                        requireView().findViewById<GTextView>(R.id.tvMoveImage).text = getString(R.string.press_move_video)
                    }

                }
            }
        }
    }

    // The inflated view is kept and returned again so the fragment keeps its state.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (viewCreated) {
            return rootView
        }
        val view = super.onCreateView(inflater, container, savedInstanceState)
        rootView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the first view gets the base setup; later calls with the kept view skip it.
        if (!viewCreated) {
            super.onViewCreated(view, savedInstanceState)
            viewCreated = true
        }
    }

    override fun shouldHandleBack(): Boolean {
        return true
    }

    override fun onBackPressed(): Boolean {
        // rcv_folder showing folderAdapter means the top-level folder list; any other adapter
        // counts as a nested list.
        val isFolder = requireView().findViewById<RecyclerView>(R.id.rcv_folder).adapter == folderAdapter
        if (isFolder) {
            if (fullScreen) {
                // At the top level, back first collapses an expanded panel and only then hands
                // back to the activity.
                requireView().findViewById<ImageView>(R.id.ic_fullScreen).performClick()
            } else {
                activity?.onBackPressed()
            }
        } else {
            if (fullScreen) {
                requireView().findViewById<ImageView>(R.id.ic_fullScreen).performClick()
            }
            // In a nested list, back clears the padding and puts the folder list back.
            requireView().findViewById<RecyclerView>(R.id.rcv_folder).setPadding(0, 0, 0, 0)
            requireView().findViewById<RecyclerView>(R.id.rcv_folder).apply {
                layoutManager = LinearLayoutManager(this@PickVideoFragment.context)
                adapter = folderAdapter
            }
        }
        // Always true, so the press counts as handled either way.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Runs only while a presenter exists; rows come newest first by DATE_TAKEN, so each album
     * keeps that order. Rows whose file is gone are skipped, and a null bucket name becomes "", so
     * all such videos share one album. For example, rows in Camera, Camera, Downloads give Camera
     * with 2 buckets and Downloads with 1.
     */
    override fun loadVideos() {
        presenter?.run {
            albums.clear()
            val selection: String? = null
            val selectionArgs: Array<String?>? = null
            val cursor: Cursor?
            cursor = SlideShowApplication.getInstance()
                    .contentResolver
                    .query(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            arrayOf(
                                    MediaStore.Video.Media.DATA,
                                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                                    MediaStore.Video.Media.DURATION),
                            selection,
                            selectionArgs,
                            MediaStore.Video.Media.DATE_TAKEN + " DESC"
                    )
            cursor?.use {
                val columnPath = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val columnAlbum = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                val columnNameFile = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val columnDuration = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                while (cursor.moveToNext()) {
                    val fileName: String = cursor.getString(columnPath)
                    if (!File(fileName).exists()) continue
                    val albumName: String = cursor.getString(columnAlbum) ?: ""
                    // Linear search by name, so each name maps to the first album that has it.
                    val album: Album? = albums.find { it.name == albumName }
                    if (album != null) {
                        Log.e("video_durtation",cursor.getLong(columnDuration).toString())
                        album.addBucket(Bucket(fileName,false,0,cursor.getString(columnNameFile),cursor.getLong(columnDuration)))
                    } else {
                        Log.e("video_durtation",cursor.getLong(columnDuration).toString())
                        albums.add(Album(albumName, arrayListOf(Bucket(fileName,false,0,cursor.getString(columnNameFile),cursor.getLong(columnDuration)))))
                    }
                }
                cursor.close()
                (getMvpView() as PickVideoFragment?)?.setUpFolder(albums)
            }

        }

    }

    /**
     * Copies the albums into the fragment's own list before matching preselected paths.
     */
    fun setUpFolder(albums: ArrayList<Album>) {
        this.albums.clear()
        this.albums.addAll(albums)
        if(urls.isNotEmpty()){
            // Every url is checked against every album; each match adds that album's bucket to the
            // picked list.
            urls.forEach { p ->
                this.albums.forEach {
                    it.getIndexOf(p)?.let { it1 ->
                        selectedAdapter.addBucket(it.buckets[it1])
                    }
                }
            }
            // The count label is only updated when there were paths to preselect.
            requireView().findViewById<GTextView>(R.id.tv_selected).text = selectedAdapter.buckets.size.toString()
        }
        folderAdapter.run {
            // The folder adapter gets the fragment's list itself, then a full refresh.
            this.albums = this@PickVideoFragment.albums
            notifyDataSetChanged()
        }
    }


}
