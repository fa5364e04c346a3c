/*
 * Binds the opened album's buckets to item_folder rows. Glide loads each thumb into img_folder
 * with the holder placeholder, the badge shows only for locked buckets, and taps go to a new
 * ImageClickListener. The file also gives the pair-video picker its adapter, presenter and view
 * types as aliases of the photo picker's.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.common.HighLightView
import com.dorvetor.videoslideshow.model.Bucket

/**
 * The videos of the opened album in the pair-video picker. A picked video shows how often it is
 * picked; while limitReached is set, taps pick nothing.
 */
class AlbumVideoAdapter(@JvmField val fragment: BucketView) : RecyclerView.Adapter<AlbumVideoAdapter.ItemHolder>() {
    @JvmField var buckets = ArrayList<Bucket>()
    @JvmField var limitReached = false

    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Lets listeners that receive the holder reach this adapter.
         */
        @JvmField val owner = this@AlbumVideoAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_folder, parent, false))

    override fun getItemCount() = buckets.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Positions come from RecyclerView and stay below getItemCount, so the index is in range.
        val bucket = buckets[position]
        val image = holder.itemView.findViewById<ImageView>(ViewIds2.img_folder)
        Glide.with(image.context).load(bucket.thumb).apply(RequestOptions().placeholder(R.drawable.ic_holder)).into(image)
        holder.itemView.findViewById<HighLightView>(ViewIds2.imgHighlight).apply {
            setCount(bucket.count)
            // The count is set on every bind, but visibility is set both ways, so a recycled row
            // never keeps a badge from an earlier bucket.
            visibility = if (bucket.locked) View.VISIBLE else View.GONE
        }
        image.setOnClickListener(ImageClickListener(holder.itemView, holder, bucket))
    }
}

/** The pair-video picker's album list: the photo picker's one. */
typealias FolderVideoAdapter = FolderImageAdapter

/** The pair-video picker's presenter: like the photo picker's, it holds the albums. */
typealias PickVideoPresenter = ScanPresenter

/** The pair-video picker: a screen of buckets. */
interface PickVideoView : BucketView
