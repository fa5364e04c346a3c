/*
 * Binds each bucket to an item_folder row. Glide loads the bucket's thumb into img_folder, the
 * imgHighlight badge gets the bucket's count and shows only for locked buckets, and a tap on the
 * image goes to a new SelectBucketClickListener that holds the row view, the holder and the
 * bucket. The buckets list and limitReached are public fields, and the adapter never notifies
 * itself, so whoever changes the list must call a notify method. A null view, holder or parent
 * ends creation or binding with an exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvetor.videoslideshow.R;
import com.dorvetor.videoslideshow.common.HighLightView;
import com.dorvetor.videoslideshow.model.Bucket;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one folder thumbnail per bucket. Locked buckets also show a count badge.
 */
public final class AlbumPhotoAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so nothing is shown until buckets are supplied. Bound positions index straight
     * into this list.
     */
    public ArrayList<Bucket> buckets;

    /**
     * The screen passed at construction; the constructor's check makes sure it is never null.
     */
    public final BucketView view;

    public boolean limitReached;

    public AlbumPhotoAdapter(BucketView view) {
        super();

        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }

        this.view = view;
        this.buckets = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast runs before the null check. A null holder casts to null and is caught below,
        // but a holder of another type throws ClassCastException here.
        BucketViewHolder viewHolder = (BucketViewHolder) holder;
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        } else {
            // RecyclerView binds only positions below getItemCount, so get(i) stays in range.
            Object obj = this.buckets.get(i);
            // A null entry in buckets fails this check, so the list must hold no nulls.
            Intrinsics.checkNotNullExpressionValue(obj, "mListUrl[position]");
            Bucket bucket = (Bucket) obj;

            View itemView = viewHolder.itemView;
            // The placeholder shows until the thumbnail loads or if it fails.
            Glide.with(itemView.getContext())
                    .load(bucket.thumb)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_holder))
                    .into((ImageView) itemView.findViewById(ViewIds2.img_folder));

            // Both branches set visibility because views are recycled. Without the GONE branch, an
            // unlocked bucket could keep a badge left over from a locked one.
            if (bucket.locked) {
                ((HighLightView) itemView.findViewById(ViewIds2.imgHighlight))
                        .setCount(bucket.count);
                // The badge is looked up by id again rather than reused from the line above. The
                // check fails if item_folder has no imgHighlight view.
                View highlightView = (HighLightView) itemView.findViewById(ViewIds2.imgHighlight);
                Intrinsics.checkNotNullExpressionValue(highlightView, "imgHighlight");
                highlightView.setVisibility(View.VISIBLE);
            } else {
                View highlightView = (HighLightView) itemView.findViewById(ViewIds2.imgHighlight);
                Intrinsics.checkNotNullExpressionValue(highlightView, "imgHighlight");
                highlightView.setVisibility(View.GONE);
            }
            ((ImageView) itemView.findViewById(ViewIds2.img_folder))
                    .setOnClickListener(new SelectBucketClickListener(itemView, viewHolder, bucket));
        }
    }

    /**
     * The view type is ignored, so every row is built from item_folder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            throw null;
        }
        // Passing false leaves the view unattached, because RecyclerView adds item views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_folder, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");

        return new BucketViewHolder(view);
    }

    /**
     * Reads the list's current size, so a replaced or changed list is picked up only after a
     * notify call.
     */
    @Override
    public int getItemCount() {
        return this.buckets.size();
    }

    /**
     * Keeps no view references, so subviews are looked up by id on every bind.
     */
    public final class BucketViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only a row's holder reach the adapter that made it.
         */
        public final AlbumPhotoAdapter outer = AlbumPhotoAdapter.this;

        public BucketViewHolder(View view) {
            super(view);

            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "itemView");
                throw null;
            }
        }
    }
}
