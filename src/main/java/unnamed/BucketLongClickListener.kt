/*
 * Only starts a drag through the edit adapter's touch helper. While that helper is null nothing
 * happens, but the press is still consumed.
 */
package unnamed

import android.view.View
import com.dorvetor.videoslideshow.model.Bucket

/**
 * A long press on a video of the edit list starts dragging it to another place.
 */
class BucketLongClickListener(private val holder: EditVideoAdapter.EditVideoViewHolder, private val bucket: Bucket) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        holder.adapter.touchHelper?.startDrag(holder)
        return true
    }
}
