/*
 * Shows picked buckets as thumbnail tiles, each with a close button. addBucket appends to buckets
 * and announces one new row. onBindViewHolder loads the bucket's thumb with Glide, which hands the
 * bitmap to ThumbLoadedCallback, then posts the close button's touch-area growth and sets the
 * close and long-press listeners on the row. buckets is the only data the adapter reads, and
 * getItemCount is its size.
 */
package unnamed

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.SlideShowApplication
import com.dorvetor.videoslideshow.model.Bucket

class SelectedPhotoAdapter(val listener: BucketView) : RecyclerView.Adapter<SelectedPhotoAdapter.BucketViewHolder>() {

    var touchHelper: SelectionHolder? = null
    var timestamp: Long = 0
    /**
     * Public and replaceable. Any change made other than through addBucket needs its own notify
     * call, or the shown rows and the list's positions disagree.
     */
    @JvmField var buckets = ArrayList<Bucket>()

    /**
     * Works only at the end of the list, so the notified index is always the old size: with 3 rows
     * the new one is at index 3.
     */
    fun addBucket(bucket: Bucket) {
        buckets.add(bucket)
        // Only the new last row is announced, so rows already on screen are not rebound.
        notifyItemRangeInserted(buckets.size - 1, 1)
    }

    override fun onBindViewHolder(holder: BucketViewHolder, position: Int) {
        val bucket = buckets[position]
        val path = bucket.thumb
        // Disk and memory caching are both off, so every bind loads the thumbnail from its path
        // again. The placeholder shows until the load finishes.
        Glide.with(SlideShowApplication.instance).asBitmap()
                .load(path).apply(
                        RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .placeholder(R.drawable.ic_holder))
                .addListener(FunctionRequestListener(ThumbLoadedCallback(holder)))
                .into(holder.itemView.findViewById<ImageView>(ViewIds2.img_folder))

        val imgClose = holder.itemView.findViewById<ImageView>(ViewIds2.imgClose)
        // imgClose's parent must be a View, because that parent receives the touch delegate.
        val parent = imgClose.parent as View
        // Enlarges the close button's touch area once the parent is laid out
        parent.post(Runnable {
            // Each side of the hit rect grows by 100 px, so a 48x48 button answers taps across
            // 248x248. A parent holds only one touch delegate, so this replaces any earlier one.
            val touchArea = 100
            val touchDelegate = TouchDelegate(Rect().apply {
                imgClose.getHitRect(this)
                top -= touchArea
                bottom += touchArea
                left -= touchArea
                right += touchArea
            }, imgClose)

            parent.touchDelegate = touchDelegate
        })

        // Listeners are set again on each bind because recycled holders must refer to the bucket
        // now shown.
        holder.itemView.findViewById<ImageView>(ViewIds2.imgClose)
                .setOnClickListener(BucketCloseListener(holder, bucket))
        holder.itemView.setOnLongClickListener(LongPressListener(holder))
        holder.itemView.isClickable = true
    }

    /**
     * outer lets code that holds only the holder reach this adapter.
     */
    inner class BucketViewHolder(view: View) : RecyclerView.ViewHolder(view) { @JvmField val outer = this@SelectedPhotoAdapter }

    override fun getItemCount(): Int {
        return buckets.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BucketViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_selected, parent, false)
        return BucketViewHolder(rootView)
    }
}
