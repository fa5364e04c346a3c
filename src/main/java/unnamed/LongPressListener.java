package unnamed;

import android.view.View;

public final class LongPressListener implements View.OnLongClickListener {
    public final BucketAdapter.BucketViewHolder holder;

    public LongPressListener(BucketAdapter.BucketViewHolder bucketViewHolder) {
        this.holder = bucketViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        ce selectionHolder = holder.outer.selectionHolder;
        if (selectionHolder == null) {
            // The long press is consumed even without a selection holder, so no click follows it.
            return true;
        }
        selectionHolder.b(holder);
        return true;
    }
}
