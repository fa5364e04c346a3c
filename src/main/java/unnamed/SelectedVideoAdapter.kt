/*
 * Shows chosen video buckets in a RecyclerView. addBucket appends and notifies. Each bind sets the
 * duration label from bucket.timestamp and loads the thumb through Glide into img_folder, with
 * ThumbLoadedCallback told of the result. It then posts a DelegateRunnable given the close button,
 * 100 and its parent, and attaches remove and long-press listeners tied to this holder and bucket.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.SlideShowApplication
import com.dorvetor.videoslideshow.model.Bucket

/**
 * Shows each bucket with its formatted timestamp, thumbnail and close button. Items are only
 * appended here.
 */
class SelectedVideoAdapter(@JvmField val callback: BucketView) : RecyclerView.Adapter<SelectedVideoAdapter.BucketViewHolder>() {

    /**
     * Declared val, so the list object stays the same for the adapter's life and only its contents
     * change. Changes made outside addBucket need their own notify call.
     */
    @JvmField val buckets = arrayListOf<Bucket>()

    @JvmField var touchHelper: SelectionHelper? = null

    fun addBucket(bucket: Bucket) {
        buckets.add(bucket)
        // Only the new last position is notified, so existing rows are not rebound.
        notifyItemInserted(buckets.size - 1)
    }

    override fun getItemCount(): Int = buckets.size

    /**
     * Lets listeners built with the holder reach this adapter.
     */
    inner class BucketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) { @JvmField val adapter = this@SelectedVideoAdapter }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BucketViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The item_selected
        // layout is the same one SelectedPhotoAdapter inflates.
        return BucketViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_selected, parent, false))
    }

    override fun onBindViewHolder(holder: BucketViewHolder, position: Int) {
        var bucket = buckets[position]

        // The label is made visible on every bind, so a recycled row shows it whatever state the
        // view had before.
        holder.itemView.findViewById<TextView>(ViewIds2.item_video_selected_duration).visibility = View.VISIBLE
        holder.itemView.findViewById<TextView>(ViewIds2.item_video_selected_duration)?.text = AppUtils.formatTime(bucket.timestamp)

        val pathThumb = bucket.thumb

        val animatorListener = ThumbLoadedCallback(holder)

        val imageview = holder.itemView.findViewById<ImageView>(ViewIds2.img_folder)

        val requestListener = FunctionRequestListener(animatorListener)

        // Thumbnails bypass both the disk and memory caches, so every bind reloads pathThumb. The
        // placeholder shows until the load finishes.
        Glide.with(SlideShowApplication.instance)
                .asBitmap()
                .load(pathThumb)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.ic_holder))
                .addListener(requestListener)
                .into(imageview)

        val imgClose = holder.itemView.findViewById<ImageView>(ViewIds2.imgClose)

        val view = imgClose.parent as View

        // This is posted to the parent's queue rather than run during the bind.
        view.post(DelegateRunnable(imgClose, 100, view))

        // The listener captures the bucket bound at this moment.
        holder.itemView.findViewById<ImageView>(ViewIds2.imgClose).setOnClickListener(RemoveVideoClickListener(holder, bucket))

        holder.itemView.setOnLongClickListener(EntryLongClickListener(holder))

        holder.itemView.isClickable = true
    }
}
