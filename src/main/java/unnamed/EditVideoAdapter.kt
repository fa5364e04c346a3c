/*
 * Shows the picked Bucket items as tiles in a RecyclerView, each with a highlight border, a
 * duration label, a thumbnail and a remove button. Binding reads straight from the shared items
 * list, so whoever changes that list must notify the adapter. Tap, long-press and delete handling
 * go to separate listener objects that get the holder and the bucket. touchHelper is never set in
 * this class and stays null until assigned from outside.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.model.Bucket
import java.io.File

class EditVideoAdapter(
    @JvmField var items: ArrayList<Bucket>,
    @JvmField val onItemClick: (bucket: Bucket) -> Unit
) : RecyclerView.Adapter<EditVideoAdapter.EditVideoViewHolder>() {

    /**
     * Stays null until code outside this class assigns it.
     */
    var touchHelper: ItemTouchHelper? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditVideoViewHolder {
        return EditVideoViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_edit, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: EditVideoViewHolder, position: Int) {
        val bucket = items[position]
        holder.itemView.run {
            // Both branches set the border, so a recycled view never keeps the previous bucket's
            // highlight.
            if (bucket.isEnabled) {
                findViewById<View>(R.id.item_edit_highlight).background =
                    ContextCompat.getDrawable(context, R.drawable.boder_selected_image_highlight)
            } else {
                findViewById<View>(R.id.item_edit_highlight).background =
                    ContextCompat.getDrawable(context, R.drawable.boder_selected_image)
            }

            findViewById<TextView>(R.id.pick_video_edit_duration)?.let {
                it.visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.pick_video_edit_duration)?.let {
                it.text = AppUtils.formatTime(bucket.timestamp)
            }
            // Glide loads the bucket's url as an absolute file path into the thumbnail view.
            findViewById<ImageView>(R.id.img_Image).let {
                Glide.with(context)
                    .load(File(bucket.url).absolutePath)
                    .into(it)
            }
            // The runnable is posted on the parent's queue, so it runs on the UI thread after this
            // bind returns; it gets the remove button, the value 100 and the parent.
            findViewById<ImageView>(R.id.imgRemove).apply {
                (parent as View).post(
                    ExpandTouchAreaRunnable(
                        this,
                        100,
                        parent as View
                    )
                )
            }.setOnClickListener(
                BucketDeleteClickListener(
                    this,
                    holder,
                    bucket
                )
            )
            // The image gets the same posted runnable with -500; its long-press goes to
            // BucketLongClickListener.
            findViewById<ImageView>(R.id.img_Image).apply {
                (parent as View).post(
                    ExpandTouchAreaRunnable(
                        this,
                        -500,
                        parent as View
                    )
                )
            }.setOnLongClickListener(
                BucketLongClickListener(
                    holder,
                    bucket
                )
            )

            // A plain tap on the image is handled apart from the long-press, by
            // BucketSelectClickListener.
            findViewById<ImageView>(R.id.img_Image).setOnClickListener(
                BucketSelectClickListener(
                    holder,
                    bucket
                )
            )

        }
    }

    /**
     * Code that holds only the view holder reaches the outer adapter through this field.
     */
    inner class EditVideoViewHolder(view: View) : RecyclerView.ViewHolder(view) { @JvmField val adapter = this@EditVideoAdapter }
}
