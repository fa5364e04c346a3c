/*
 * Click handler that deletes a bucket from the video edit list, unless only two buckets remain.
 * When the deleted bucket was the enabled one, the first remaining bucket is passed to the
 * adapter's item-click callback and marked enabled.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.dorvetor.videoslideshow.R;
import com.dorvetor.videoslideshow.model.Bucket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BucketDeleteClickListener implements View.OnClickListener {
    public final View itemView;
    public final EditVideoAdapter.EditVideoViewHolder holder;
    public final Bucket deletedBucket;

    public BucketDeleteClickListener(
            View view,
            EditVideoAdapter.EditVideoViewHolder holder,
            Bucket bucket) {
        this.itemView = view;
        this.holder = holder;
        this.deletedBucket = bucket;
    }

    @Override
    public final void onClick(View view) {
        // At least two videos have to stay in the list.
        if (this.holder.adapter.items.size() == 2) {
            // With exactly two items, a toast explains the refusal and nothing changes. The toast
            // is guarded by a null check on the context.
            Context context = this.itemView.getContext();

            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string =
                    context.getResources().getString(R.string.not_delete_two_video);

            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…ing.not_delete_two_video)");
            Context context2 = this.itemView.getContext();
            if (context2 != null) {
                ToastHelper.makeCustomToast(context2, string).show();
            }
        } else {
            this.holder.adapter.items.remove(this.deletedBucket);
            EditVideoAdapter adapterEditVideo = this.holder.adapter;
            // The position is read after the list removal but before the adapter is notified, so
            // it is still the deleted row's position.
            adapterEditVideo.notifyItemRangeRemoved(this.holder.getAdapterPosition(), 1);
            if (this.deletedBucket.enabled) {
                // Index 0 exists because the list held more than two items before removal.
                // Example: deleting the enabled bucket from three leaves two, and the first of
                // them becomes enabled and is redrawn.
                Bucket bucket = this.holder.adapter.items.get(0);
                Function1<Bucket, Unit> function1 = this.holder.adapter.onItemClick;

                Intrinsics.checkNotNullExpressionValue(bucket, "it");
                function1.invoke(bucket);
                bucket.enabled = true;
                this.holder.adapter.notifyItemChanged(0);
            }
        }
    }
}
