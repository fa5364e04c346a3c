/*
 * Click handler for an album row in the folder picker. It adds the bucket to the selection or,
 * once the limit flag is set, shows a toast instead. On an accepted click it bumps the bucket's
 * count, locks it, and appends it to the selected adapter. It then recomputes the limit flag from
 * the new size, scrolls the selected list to its end, updates the count label, and refreshes the
 * clicked row. The holder's outer adapter view is cast to FolderPickFragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.videoslideshow.R;
import com.dorvetor.videoslideshow.common.GTextView;
import com.dorvetor.videoslideshow.model.Bucket;

import kotlin.jvm.internal.Intrinsics;

public final class SelectBucketClickListener implements View.OnClickListener {
    public final View view;
    public final AlbumPhotoAdapter.BucketViewHolder holder;
    public final Bucket bucket;

    @Override
    public final void onClick(View v) {
        // While limitReached is set, a click only shows the max-image toast and selects
        // nothing.
        if (holder.outer.limitReached) {
            // The message is fetched from resources, and the toast is shown only if the view still
            // has a context.
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = context.getResources().getString(R.string.max_image);
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.max_image)");
            Context context1 = view.getContext();
            if (context1 != null) {
                ToastHelper.makeCustomToast(context1, string).show();
                return;
            }
            return;
        }
        Bucket bucket = this.bucket;
        // count goes up on each accepted click of this bucket, so two clicks give 2.
        bucket.count++;
        bucket.locked = true;
        FolderPickFragment fragment = (FolderPickFragment) holder.outer.view;
        if (bucket != null) {
            fragment.selectedAdapter.addBucket(bucket);
            // The flag is set only when the size is exactly 9999 after adding. With 9998 selected,
            // this click sets it and the next click shows the toast.
            if (fragment.selectedAdapter.buckets.size() == 9999) {
                fragment.albumAdapter.limitReached = true;
            } else {
                fragment.albumAdapter.limitReached = false;
            }
            ((RecyclerView) fragment.findViewCached(ViewIds2.rcv_selected)).scrollToPosition(fragment.selectedAdapter.getItemCount() - 1);
            TextView textView = (GTextView) fragment.findViewCached(ViewIds2.tv_selected);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_selected");
            // The label shows the selection size as plain digits, such as 3.
            textView.setText(String.valueOf(fragment.selectedAdapter.buckets.size()));
            AlbumPhotoAdapter.BucketViewHolder bucketViewHolder = holder;
            // getAdapterPosition targets the row's current position in the album adapter for the
            // refresh.
            bucketViewHolder.outer.notifyItemChanged(bucketViewHolder.getAdapterPosition());
            return;
        }
        Intrinsics.checkNotNullParameter(bucket, "bucket");
        throw null;
    }

    public SelectBucketClickListener(View view, AlbumPhotoAdapter.BucketViewHolder bucketViewHolder, Bucket bucket) {
        super();
        this.view = view;
        this.holder = bucketViewHolder;
        this.bucket = bucket;
    }
}
