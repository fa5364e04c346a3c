/*
 * Shows a studio list of videos grouped under folder headers, with a selection mode for choosing
 * videos. One mixed list holds both row kinds, and getItemViewType picks the layout from the
 * entry's type. Selection state lives on the HeaderItem and VideoModel objects themselves. Header
 * taps toggle a whole folder, updateHeaderSelection recomputes headers from their videos, and
 * clearSelection resets everything. Row clicks, long presses and check taps go to the
 * StudioCallback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.SlideShowApplication
import com.dorvetor.videoslideshow.common.GTextView
import com.dorvetor.videoslideshow.view.video.model.VideoModel

/**
 * pathVideos must hold only HeaderItem and VideoModel entries. clearSelection casts anything else
 * to HeaderItem and throws, and other types bind as blank rows.
 */
class StudioAdapter(private val pathVideos: ArrayList<Any>, private val callBack: StudioCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only during binding, so after changing it the caller must refresh the list to show or
     * hide the check icons.
     */
    var selectMode = false
    /**
     * Returns the backing list itself, so edits through it change the adapter's data without any
     * notify call.
     */
    val items get() = pathVideos
    var allChecked = false

    /**
     * 0 marks a header row and 1 any other entry.
     */
    override fun getItemViewType(position: Int): Int {
        return if (pathVideos[position] is HeaderItem) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_sticky_header,
                    parent, false
                )
            )
        } else {
            ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_studio,
                    parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return pathVideos.size
    }

    /**
     * Collects the selected videos in list order; headers are ignored even when selected.
     */
    fun getVideoItems(): ArrayList<VideoModel> {
        val videoList: ArrayList<VideoModel> = ArrayList<VideoModel>()
        for (item in pathVideos) {
            if (item is VideoModel) {
                if (item.selected) videoList.add(item)
            }
        }
        return videoList
    }

    /**
     * A header counts as selected when no video in its folder is unselected, matched by folder
     * name, so a folder with no videos ends up selected. Each header scans the whole list. Every
     * header is notified whether or not its state changed.
     */
    fun updateHeaderSelection() {
        pathVideos.forEachIndexed { index, item ->
            run {
                if (item is HeaderItem) {
                    run {
                        val temp = pathVideos.filter {
                            it is VideoModel && !it.selected && it.folder == item.name
                        }
                        if (temp.isEmpty()) {
                            item.selected = true
                            notifyItemChanged(index)
                        } else {
                            item.selected = false
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets every entry and then redraws the whole list.
     */
    fun clearSelection() {
        pathVideos.forEach {
            when (it) {
                is VideoModel -> it.selected = false
                else -> (it as HeaderItem).selected = false
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val item = pathVideos[position] as? HeaderItem
            holder.itemView.apply {
                findViewById<GTextView>(R.id.tvFolderName).text = item?.name
                if (item?.selected == true) {
                    findViewById<AppCompatImageView>(R.id.imgDeleteDays)
                        .setImageResource(R.drawable.icon_studio_selected)
                } else {
                    findViewById<AppCompatImageView>(R.id.imgDeleteDays)
                        .setImageResource(R.drawable.icon_studio_unselected)
                }
                if (selectMode) {
                    findViewById<AppCompatImageView>(R.id.imgDeleteDays).visibility = View.VISIBLE
                } else {
                    findViewById<AppCompatImageView>(R.id.imgDeleteDays).visibility = View.GONE
                }
                val deleteIcon = findViewById<AppCompatImageView>(R.id.imgDeleteDays)
                val deleteIconParent = deleteIcon.parent as View
                // Deferred with post so the expander runs later on the UI thread rather than
                // during binding; another one is posted on every bind.
                deleteIconParent.post(TouchAreaExpander(deleteIcon, 100, deleteIconParent))
                findViewById<AppCompatImageView>(R.id.imgDeleteDays).setOnClickListener {
                    pathVideos.forEach {
                        if (it is VideoModel) {
                            if (it.folder == item?.name) {
                                // Videos are set to the opposite of the header's current state
                                // before the header itself is flipped, so both end up equal. For
                                // example, tapping an unselected header selects every video of its
                                // folder.
                                it.selected = item?.selected?.not() ?: false
                            }
                        }
                    }
                    item?.selected = item?.selected?.not() ?: false
                    // A full refresh is needed because the toggle touches rows anywhere in the
                    // list.
                    notifyDataSetChanged()
                }
            }
        } else if (holder is ItemViewHolder) {
            val item = pathVideos[position] as? VideoModel
            item?.let {
                holder.itemView.apply {
                    val path = it.path
                    // Thumbnails skip Glide's disk and memory caches, so each bind reloads the
                    // bitmap from path.
                    Glide.with(SlideShowApplication.instance)
                        .asBitmap()
                        .load(path)
                        .apply(
                            RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .placeholder(R.drawable.ic_holder)
                        )
                        .addListener(FunctionRequestListener(ImageViewBitmapSetter(this)))
                        .into(findViewById<ImageView>(R.id.imgStudio))

                    findViewById<TextView>(R.id.tvDuration).apply {
                        visibility = View.VISIBLE
                        text = AppUtils.formatTime(it.duration)
                    }
                    // Inside these listeners, it is the clicked view, not the model. The item is
                    // passed separately, and the adapter never changes selection here, leaving
                    // that to the callback.
                    setOnClickListener {
                        callBack.onClickItem(it, item)
                    }
                    findViewById<AppCompatImageView>(R.id.cbDelete).setOnClickListener {
                        callBack.onSelectItem(it, item)
                    }
                    if (selectMode) {
                        findViewById<AppCompatImageView>(R.id.cbDelete).visibility = View.VISIBLE
                    } else {
                        findViewById<AppCompatImageView>(R.id.cbDelete).visibility = View.GONE
                    }

                    if (item.selected) {
                        findViewById<AppCompatImageView>(R.id.cbDelete)
                            .setImageResource(R.drawable.icon_studio_selected)
                    } else {
                        findViewById<AppCompatImageView>(R.id.cbDelete)
                            .setImageResource(R.drawable.icon_studio_unselected)
                    }
                    // Returning true consumes the long press.
                    setOnLongClickListener {
                        callBack.onLongClick(it, holder, item)
                        return@setOnLongClickListener true
                    }
                }
            }
        }
    }

    /**
     * Receives every row event; each method gets the touched view and the bound VideoModel.
     */
    interface StudioCallback {
        fun onClickItem(view: View, model: VideoModel?)
        fun onLongClick(view: View, holder: RecyclerView.ViewHolder, model: VideoModel?)
        fun onSelectItem(view: View, model: VideoModel?)
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
