/*
 * Lists videos whose path contains VideoMaker in a three-column grid under date headers, and
 * manages a selection mode over them. setupViews queries MediaStore newest-modified first and puts
 * each existing video with a nonzero duration into a group named by its formatted date taken. It
 * then flattens the groups into header-plus-videos items for StudioAdapter. Taps and long presses
 * arrive through the StudioCallback methods: onSelectItem switches the adapter and header into
 * selection mode, onBackPressed leaves it, and updateSelectAll keeps the header's select-all check
 * in step.
 */
package unnamed

import android.content.ContentResolver
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.SlideShowApplication
import com.dorvetor.videoslideshow.view.video.model.VideoModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StudioFragment : BaseFragment(), StudioAdapter.StudioCallback {

    companion object {

        fun create(): StudioFragment {
            return StudioFragment()
        }
    }

    /**
     * Stays null until setupViews gets a cursor; while it is null, taps still open previews but
     * selection changes nothing.
     */
    var adapter: StudioAdapter? = null

    /**
     * Date groups in order of first appearance, rebuilt from scratch on each setupViews.
     */
    private val folders = arrayListOf<VideoGroup>()
    /**
     * Flat grid model passed to StudioAdapter: each group's HeaderItem followed by its
     * VideoModels.
     */
    private val gridItems = arrayListOf<Any>()

    override fun getLayoutId(): Int {
        return R.layout.studio_fragment
    }

    override fun initViews() {

    }

    /**
     * A null path opens the preview with an empty string.
     */
    fun openPreview(path: String?) {
        replaceFragment(
            PreviewFragment.newInstance(path ?: ""), true
        )
    }

    /** A tap opens the video, or in selection mode toggles it. */
    override fun onClickItem(view: View, model: VideoModel?) {
        if (adapter?.selectMode == true) onSelectItem(view, model) else openPreview(model?.path)
    }

    /**
     * A long press always goes to selection, turning selection mode on first if it is off.
     */
    override fun onLongClick(view: View, holder: RecyclerView.ViewHolder, model: VideoModel?) {
        onSelectItem(view, model)
    }

    /** Enters selection mode if needed and toggles the video. */
    override fun onSelectItem(view: View, model: VideoModel?) {
        adapter?.let {
            if (!it.selectMode) {
                it.selectMode = true
                headerView?.enableSelection(SelectToggleAction(this))
            }
            // A null model still turns on selection mode and refreshes the list without toggling
            // anything.
            model?.let { video -> video.selected = !video.selected }
            it.updateHeaderSelection()
            it.notifyDataSetChanged()
        }
        updateSelectAll()
    }

    /**
     * Returns true only when it consumes the press by leaving selection mode; false lets the
     * caller handle back.
     */
    override fun onBackPressed(): Boolean {
        adapter?.let {
            if (it.selectMode) {
                it.selectMode = false
                // Clears the selection, then restores the normal header with the same info action
                // that setListeners installs.
                adapter?.clearSelection()

                headerView?.showNormalHeader()
                headerView?.setRightAction(iconResId = R.drawable.ic_info_white_24dp) {
                    VideoFileHelper.getDataFolder().apply {
                        context?.let { context ->
                            ToastHelper.makeCustomToast(
                                context,
                                this.toString()
                            ).show()
                        }
                    }
                }

                return true
            }

            return false
        }

        return false
    }

    override fun setupViews() {
        // Clearing first lets setupViews run again without duplicating groups or grid items.
        folders.clear()
        gridItems.clear()

        val contentResolver: ContentResolver = SlideShowApplication.instance.contentResolver
        val videoCursor =
            contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                "date_modified desc"
            )

        // With no cursor the method stops here, with no empty-state change and no adapter.
        if (videoCursor != null) {
            val pathIndex = videoCursor.getColumnIndex(MediaStore.Video.Media.DATA)
            val titleIndex = videoCursor.getColumnIndex(MediaStore.Video.Media.TITLE)
            val dateIndex = videoCursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN)

            while (videoCursor.moveToNext()) {
                // Video Duration
                val videoDuration =
                    videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION))
                // Zero-duration entries are skipped before any path or date work.
                if (videoDuration == 0L) continue

                // Video Path
                val videoPath = videoCursor.getString(pathIndex)
                // Only files that exist and whose path contains VideoMaker are listed.
                if (!videoPath.contains("VideoMaker") || !File(
                        videoPath
                    ).exists()
                ) continue

                // Searches all groups, so a date met again after other dates still joins its first
                // group; when folders is empty the loop is skipped and a new group is made.
                var addFolder: VideoGroup? = null
                for (folder in folders) {
                    // Date
                    var addDate = ""
                    // The row's date is reformatted for every group compared; a null date taken
                    // gives an empty name, and a non-numeric value makes toLong throw.
                    val dateTaken = videoCursor.getString(dateIndex)
                    if (dateTaken != null) {
                        // Date-only pattern in the default locale and time zone, so all videos
                        // from one calendar day share a group name.
                        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = dateTaken.toLong()
                        addDate = simpleDateFormat.format(calendar.time)
                    }

                    if (folder.name != addDate) {
                        continue
                    }

                    addFolder = folder

                    break
                }

                if (addFolder != null) {
                    if (!File(videoCursor.getString(pathIndex)).exists()) continue

                    val path = videoCursor.getString(pathIndex)
                    val title = videoCursor.getString(titleIndex)
                    val duration = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION))

                    // Date
                    var addDate = ""
                    val dateTaken = videoCursor.getString(dateIndex)
                    if (dateTaken != null) {
                        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = dateTaken.toLong()
                        addDate = simpleDateFormat.format(calendar.time)
                    }

                    // Appends to the matched group, keeping cursor order within it.
                    addFolder.addVideo(
                        VideoModel(
                            videoPath = path,
                            videoName = title,
                            videoDuration = duration,
                            videoDate = addDate
                        )
                    )
                } else {
                    // Date
                    var date = videoCursor.getString(dateIndex)
                    if (date != null) {
                        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = date.toLong()
                        date = simpleDateFormat.format(calendar.time)
                    } else {
                        // A null date taken gives the empty name, matching the empty string the
                        // search loop compares against.
                        date = ""
                    }

                    folders.add(
                        VideoGroup(
                            name = date ?: "", videos = arrayListOf(
                                VideoModel(
                                    videoPath = videoCursor.getString(pathIndex),
                                    videoName = videoCursor.getString(titleIndex),
                                    videoDuration = videoCursor.getLong(
                                        videoCursor.getColumnIndex(
                                            MediaStore.Video.VideoColumns.DURATION
                                        )
                                    ),
                                    videoDate = date
                                )
                            )
                        )
                    )
                }
            }
            videoCursor.close()

            // make flat array list
            for (folder in folders) {
                gridItems.add(HeaderItem(title = folder.name))
                gridItems.addAll(folder.videos)
            }

            // The empty-state layout shows only when no video passed the filters.
            if (gridItems.isEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.linear_no_video).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.linear_no_video).visibility =
                    View.GONE
            }

            adapter = StudioAdapter(gridItems, this).also {
                val gridLayoutManager = GridLayoutManager(context, 3)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Headers span all 3 columns and videos 1, so in the example positions 0
                        // and 3 each fill a row. The lookup reads the adapter field, which is
                        // assigned once this also block returns.
                        return if (adapter!!.items[position] is HeaderItem) 3 else 1
                    }
                }

                requireView().findViewById<RecyclerView>(R.id.rcvStudio).also { rcv ->
                    rcv.layoutManager = gridLayoutManager
                    rcv.adapter = it // attach adapter to recyclerview
                }
            }
        }
    }

    override fun setListeners() {
        // The left action finishes the whole activity; the right action toasts the data folder
        // path, the same as after leaving selection.
        headerView?.apply {
            setLeftAction {
                activity?.finish()
            }
            setRightAction(iconResId = R.drawable.ic_info_white_24dp) {
                VideoFileHelper.getDataFolder().apply {
                    context?.let { context ->
                        ToastHelper.makeCustomToast(
                            context,
                            this.toString()
                        ).show()
                    }
                }
            }
        }
    }

    override fun needsAppInit(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        return getString(R.string.studio)
    }

    /**
     * Checks select-all only when every VideoModel is selected; a list with no videos also counts
     * as all selected, and a null adapter gives false.
     */
    fun updateSelectAll() {
        headerView?.setDeleteAllChecked(
            adapter?.items?.let {
                var allSelected = true
                for (item in it) {
                    if (item is VideoModel && !item.selected) allSelected = false
                }

                return@let allSelected
            } ?: false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
