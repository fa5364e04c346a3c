/*
 * Handles a tap on an album bucket. It either warns that the selection limit is reached, or adds
 * the bucket to the fragment's selected list and refreshes the related views. The limit flag lives
 * on the owning AlbumVideoAdapter, so every listener on that adapter shares it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.videoslideshow.R;
import com.dorvetor.videoslideshow.common.GTextView;
import com.dorvetor.videoslideshow.model.Bucket;

public final class ImageClickListener implements View.OnClickListener {
    public final View itemView;
    public final AlbumVideoAdapter.ItemHolder holder;
    public final Bucket bucket;

    public ImageClickListener(View itemView, AlbumVideoAdapter.ItemHolder holder, Bucket bucket) {
        this.itemView = itemView;
        this.holder = holder;
        this.bucket = bucket;
    }

    @Override
    public final void onClick(View v) {
        AlbumVideoAdapter adapter = holder.owner;
        if (adapter.limitReached) {
            Context context = itemView.getContext();
            String text = context.getResources().getString(R.string.max_image);
            Context toastContext = itemView.getContext();
            // The toast is shown only when the view still has a context.
            if (toastContext != null) {
                ToastHelper.makeCustomToast(toastContext, text).show();
            }
        } else {
            Bucket bucket = this.bucket;
            bucket.count++;
            bucket.locked = true;
            PickVideoFragment fragment = (PickVideoFragment) adapter.fragment;
            fragment.selectedAdapter.addBucket(bucket);
            // The flag turns on exactly when the selected list reaches 9999, so the next tap on
            // any item shows the toast instead.
            if (fragment.selectedAdapter.buckets.size() == 9999) {
                adapter.limitReached = true;
            } else {
                adapter.limitReached = false;
            }
            // scroll the selected list to its last item
            ((RecyclerView) fragment.findCachedView(ViewIds.rcv_selected))
                    .scrollToPosition(fragment.selectedAdapter.getItemCount() - 1);
            // The counter text shows the selected list size after this addition.
            TextView selectedCountView = (GTextView) fragment.findCachedView(ViewIds.tv_selected);
            selectedCountView.setText(String.valueOf(fragment.selectedAdapter.buckets.size()));
            AlbumVideoAdapter.ItemHolder holder = this.holder;
            // Rebinds this row now that its bucket has changed.
            holder.owner.notifyItemChanged(holder.getAdapterPosition());
        }
    }
}
