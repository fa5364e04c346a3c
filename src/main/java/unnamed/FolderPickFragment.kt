/*
 * Shows a photo picker. Device images are grouped into folders in rcv_folder, and the chosen ones
 * sit in a four-column grid that can be reordered by dragging. loadImages reads MediaStore into
 * the presenter's albums, copies them here and reselects the paths given to newInstance.
 * Confirming needs at least two selections; it then clears the app directory and starts a
 * ScanThread whose result goes to SelectionResultHandler. The root view is cached, so returning to
 * the fragment reuses the built view and its setup.
 */
package unnamed

import android.animation.ValueAnimator
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.SlideShowApplication
import com.dorvetor.videoslideshow.model.Bucket
import kotlinx.android.synthetic.main.pick_photo.*
import java.io.File

class FolderPickFragment : BaseFragment2(), BucketView {

    /**
     * Set after the first onViewCreated. Later view creations reuse rootView and skip setup.
     */
    private var viewCreated = false
    private var rootView: View? = null

    @JvmField val albumAdapter = AlbumPhotoAdapter(this)
    private val folderAdapter by lazy { FolderAdapter(FolderAdapterCallback(this)) }

    @JvmField val selectedAdapter = SelectedPhotoAdapter(this)

    private var albums: ArrayList<Album> = ArrayList()
    /**
     * Paths to preselect, filled by loadArguments and matched against albums in loadImages.
     */
    private var selectedPaths = ArrayList<String>()

    override fun getLayoutId(): Int = R.layout.pick_photo
    override val isBackEnabled = true
    override fun getTitle(): String
        = getString(R.string.photo)

    override fun loadArguments() {
        selectedPaths.clear()
        val paths = arguments?.getStringArrayList(Factory.KEY_URL) ?: arrayListOf()
        selectedPaths.addAll(paths)
    }

    private var scanThread: ScanThread? = null
    /**
     * Whether the bottom panel is expanded. Back presses collapse it first.
     */
    private var fullScreen = false

    override fun onBackPressed(): Boolean {
        // From the folder list, back leaves the screen after collapsing the panel. With any other
        // adapter shown, it returns to the folder list instead. Back is always consumed.
        if (rcv_folder.adapter == folderAdapter) {
            if (fullScreen) {
                ic_fullScreen.performClick()
            } else {
                // Clearing running asks a scan in progress to stop before leaving.
                scanThread?.running = false
                scanThread = null
                activity?.onBackPressed()
            }
        } else {
            if (fullScreen) {
                ic_fullScreen.performClick()
            }
            rcv_folder.setPadding(0, 0, 0, 0)
            rcv_folder.layoutManager = LinearLayoutManager(context)
            rcv_folder.adapter = folderAdapter
        }
        return true
    }

    override fun setupListeners() {
        view_boder.setOnClickListener {
            // With fewer than two selected images, a toast is shown and nothing else happens.
            if (selectedAdapter.buckets.size < 2) {
                val mes = getString(R.string.select_photo_size)
                context?.let { ToastHelper.makeCustomToast(it, mes).show() }
                return@setOnClickListener
            }
            showLoading()
            // The whole app directory is emptied before the scan starts.
            VideoFileHelper.deleteAllFile(File(VideoFileHelper.getAppDir()), null)
            scanThread = ScanThread(selectedAdapter.buckets, SelectionResultHandler(this, selectedAdapter.buckets))
            scanThread?.start()
        }

        ic_fullScreen.setOnClickListener {
            val params = constraint_bottom.layoutParams as ConstraintLayout.LayoutParams
            // Animates matchConstraintPercentHeight linearly over 300 ms, from 0.3 to 0.9999 when
            // expanding and back again when collapsing.
            ValueAnimator.ofFloat(if (fullScreen) 0.9999F else 0.3F, if (fullScreen) 0.3F else 0.9999F).apply {
                this.addUpdateListener {
                    val value = it.animatedValue
                    params.matchConstraintPercentHeight = value as Float
                    constraint_bottom.layoutParams = params
                    constraint_bottom.requestLayout()
                }
                this.interpolator = LinearInterpolator()
                this.duration = 300
                this.start()
            }
            // The flag flips right after the animation starts, so the icon and hint below describe
            // the new state.
            fullScreen = !fullScreen
            if (fullScreen) {
                ic_fullScreen.setImageResource(R.drawable.ic_dow)
                tvMoveImage.text = getString(R.string.hold_on_drag_image)
            } else {
                ic_fullScreen.setImageResource(R.drawable.ic_up)
                tvMoveImage.text = getString(R.string.press_move_image)
            }
        }
    }

    // Groups the device images by folder and marks the already selected paths.
    override fun loadImages() {
        val scanPresenter = presenter as ScanPresenter?
        if (scanPresenter != null) {
            scanPresenter.albums.clear()
            val projection = arrayOf("_data", "bucket_display_name")
            val cursor = SlideShowApplication.instance.contentResolver
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "datetaken" + " DESC")
            if (cursor != null) {
                val dataColumn = cursor.getColumnIndexOrThrow("_data")
                val folderColumn = cursor.getColumnIndexOrThrow("bucket_display_name")
                // This is the same _data column, so each Bucket's thumbnail is the image path
                // itself.
                val thumbnails = cursor.getColumnIndexOrThrow("_data")
                while (cursor.moveToNext()) {
                    val absolutePathOfImage = cursor.getString(dataColumn)
                    // Rows whose file no longer exists are skipped.
                    if (File(absolutePathOfImage).exists()) {
                        val folderName = cursor.getString(folderColumn)
                        // Albums are matched by display name, so two folders with the same name
                        // merge into one album.
                        val album = scanPresenter.albums.firstOrNull { it.name == folderName }
                        if (album != null) {
                            album.addBucket(Bucket(absolutePathOfImage, false, 0, cursor.getString(thumbnails), 0))
                        } else {
                            scanPresenter.albums.add(
                                Album(
                                    folderName,
                                    arrayListOf(Bucket(absolutePathOfImage, false, 0, cursor.getString(thumbnails), 0))
                                )
                            )
                        }
                    }
                }
                cursor.close()
                val bucketView = scanPresenter.view
                if (bucketView != null) {
                    val loadedAlbums = scanPresenter.albums
                    // The presenter's view must be this fragment type, or the cast throws.
                    val fragment = bucketView as FolderPickFragment
                    fragment.albums.clear()
                    fragment.albums.addAll(loadedAlbums)
                    if (fragment.selectedPaths.isNotEmpty()) {
                        // Each preselected path is looked up in every album. Each match adds that
                        // bucket to the selected grid, in argument order.
                        for (path in fragment.selectedPaths) {
                            for (pathAlbum in fragment.albums) {
                                pathAlbum.indexOfPath(path)?.let {
                                    fragment.selectedAdapter.addBucket(pathAlbum.buckets[it])
                                }
                            }
                        }
                        // The counter is updated only when there were paths to preselect.
                        fragment.tv_selected.text = fragment.selectedAdapter.buckets.size.toString()
                    }
                    fragment.folderAdapter.albums = fragment.albums
                    fragment.folderAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun setupViews() {
        headerView?.apply {
            setRightAction {
                // Runs the same confirm handler as view_boder, including the two-image check.
                view_boder.performClick()
            }
            setLeftAction {
                onBackPressed()
            }
        }

        rcv_folder.layoutManager = LinearLayoutManager(context)
        rcv_folder.adapter = folderAdapter

        rcv_selected.layoutManager = GridLayoutManager(context, 4)
        rcv_selected.adapter = selectedAdapter
        // Drags in the selected grid go through DragCallback to MainBucketReorderCallback, and the
        // adapter keeps the same helper.
        val callback = MainBucketReorderCallback(this)
        val touchHelper = DragHelper(DragCallback(callback))
        touchHelper.attachToRecyclerView(rcv_selected)
        selectedAdapter.touchHelper = touchHelper
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Once built, the same root view is returned, so the adapters and selection survive view
        // recreation.
        if (viewCreated) return rootView
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    override fun onDestroyView() {
        // Stops a running scan when the view goes away.
        scanThread?.running = false
        scanThread = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!viewCreated) {
            // Base setup runs only for the first view, because the cached view is already set up.
            super.onViewCreated(view, savedInstanceState)
            viewCreated = true
        }
    }

    override fun createPresenter(): BasePresenter = ScanPresenter()

    companion object Factory {
        private const val KEY_URL = "key_url"

        // The list is stored under KEY_URL, and loadArguments reads it back as the initial
        // selection.
        fun newInstance(originalPath: ArrayList<String>): FolderPickFragment {
            val fragment = FolderPickFragment()
            val args = Bundle()
            args.putStringArrayList(KEY_URL, originalPath)
            fragment.arguments = args
            return fragment
        }
    }
}
