/*
 * On a long press of a SelectedPhotoAdapter row, asks the adapter's ItemTouchHelper to start
 * dragging that holder.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class LongPressListener implements View.OnLongClickListener {
    public final SelectedPhotoAdapter.BucketViewHolder holder;

    public LongPressListener(SelectedPhotoAdapter.BucketViewHolder bucketViewHolder) {
        this.holder = bucketViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        ItemTouchHelper touchHelper = holder.outer.getTouchHelper();
        if (touchHelper == null) {
            // Returns true even without a touch helper, so the long click is consumed and no other
            // long-click handling runs.
            return true;
        }
        touchHelper.startDrag(holder);
        return true;
    }
}
