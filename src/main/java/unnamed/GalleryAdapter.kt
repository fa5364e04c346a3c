/*
 * The adapter wraps a list the caller owns; items is public and read at each bind, so changes show
 * once the caller notifies the adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvetor.videoslideshow.R

/**
 * The home gallery strip: a thumbnail and the duration of each made video. A tap hands the video to
 * onClick.
 */
class GalleryAdapter(val items: ArrayList<VideoItem>, private val onClick: (VideoItem) -> Unit) :
    RecyclerView.Adapter<GalleryAdapter.Holder>() {

    /**
     * The views are found once per holder, so binds don't search the layout again.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.home_item_background)
        val duration: TextView = view.findViewById(R.id.home_item_duration)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_gallery, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        Glide.with(holder.thumbnail).load(item.path).into(holder.thumbnail)
        // The duration is kept as a string; a null or non-numeric value shows as the time of 0.
        holder.duration.text = AppUtils.formatTime(item.duration?.toLongOrNull() ?: 0L)
        // The listener captures the bound item rather than its position, so a tap hands on the
        // video that this row last showed.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
