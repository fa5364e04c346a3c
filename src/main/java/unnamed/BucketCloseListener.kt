/*
 * Removes the tapped bucket from the selected strip's adapter and releases it. It then updates the
 * folder picker: the album grid may pick again, the bucket's grid row is redrawn, and tv_selected
 * shows the strip's new size.
 */
package unnamed

import android.view.View
import com.dorvetor.videoslideshow.model.Bucket
import kotlinx.android.synthetic.main.pick_photo.*

/**
 * Takes a photo out of the selected strip: its badge in the album grid counts one less, the
 * selection may grow again, and the counter shows the new size.
 */
class BucketCloseListener(private val holder: SelectedPhotoAdapter.BucketViewHolder, private val bucket: Bucket) : View.OnClickListener {
    override fun onClick(v: View) {
        // A second tap on the same item removes nothing more.
        v.isClickable = false
        // Read before removal. A holder that is no longer bound gives -1, and removeAt then
        // throws.
        val position = holder.adapterPosition
        val adapter = holder.outer
        adapter.buckets.removeAt(position)
        adapter.notifyItemRemoved(position)
        bucket.release()
        // The strip adapter's listener must be a FolderPickFragment, or this cast throws.
        val fragment = adapter.listener as FolderPickFragment
        fragment.albumAdapter.limitReached = false
        // A bucket that is not in the grid list gives -1, so no row is redrawn.
        fragment.albumAdapter.buckets.indexOf(bucket).takeIf { it >= 0 }?.let {
            fragment.albumAdapter.notifyItemChanged(it)
        }
        fragment.tv_selected.text = adapter.buckets.size.toString()
    }
}
