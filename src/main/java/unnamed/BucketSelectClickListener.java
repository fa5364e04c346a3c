/*
 * Click handler for a row in the edit-video list. It reports the chosen bucket through the
 * adapter's callback and makes that bucket the only enabled one.
 */
package unnamed;

import android.view.View;

import com.dorvetor.videoslideshow.model.Bucket;

public final class BucketSelectClickListener implements View.OnClickListener {
    public final EditVideoAdapter.EditVideoViewHolder holder;
    public final Bucket bucket;

    @Override
    public final void onClick(View v) {
        // The callback runs first, so it sees the enabled flags as they were before this click.
        holder.adapter.onItemClick.invoke(bucket);
        // Clearing every item and then enabling the clicked one leaves at most one bucket enabled.
        // notifyDataSetChanged then redraws all rows.
        for (Bucket temp : holder.adapter.items) {
            temp.enabled = false;
        }
        bucket.enabled = true;
        holder.adapter.notifyDataSetChanged();
    }

    public BucketSelectClickListener(EditVideoAdapter.EditVideoViewHolder editVideoViewHolder, Bucket bucket) {
        super();
        this.holder = editVideoViewHolder;
        this.bucket = bucket;
    }
}
