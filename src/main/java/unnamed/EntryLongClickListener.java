/*
 * A long press on a bucket row starts a drag of that row through its adapter's touchHelper.
 */
package unnamed;

import android.view.View;

public final class EntryLongClickListener implements View.OnLongClickListener {
    public final SelectedVideoAdapter.BucketViewHolder holder;

    public EntryLongClickListener(SelectedVideoAdapter.BucketViewHolder bucketViewHolder) {
        this.holder = bucketViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        SelectedVideoAdapter adapter = this.holder.adapter;
        // True is returned even when no touchHelper is set, so the long click is consumed either
        // way.
        if (adapter.touchHelper == null) {
            return true;
        }
        adapter.touchHelper.startDrag(this.holder);
        return true;
    }
}
