/*
 * Shows a mixed list in which String entries are folder headers and other entries, expected to be
 * VideoModel, are video tiles. getItemViewType sorts entries into those two types, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills in either the header's
 * name or the tile's thumbnail, ripple, overlay, duration and click listener. items is public and
 * not final, and the adapter sends no notify of its own, so whoever changes it must notify.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvetor.videoslideshow.R;
import com.dorvetor.videoslideshow.SlideShowApplication;
import com.dorvetor.videoslideshow.common.GTextView;
import com.dorvetor.videoslideshow.view.video.model.VideoModel;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor requires it to be non-null; the cast only narrows the generic type.
     */
    public final Function1<VideoModel, Unit> callBack;
    public ArrayList<Object> items;

    public VideoFolderAdapter(Function1<? super VideoModel, Unit> callBack) {
        if (callBack == null) {
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            throw null;
        }
        this.callBack = (Function1<VideoModel, Unit>) callBack;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for String headers and 1 for everything else, null entries included;
        // onCreateViewHolder depends on exactly these codes.
        return !(this.items.get(position) instanceof String) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder folderViewHolder;
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        // Only 0 makes a header; any other view type gets a folder tile.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView attaches the row itself.
            view = inflater.inflate(R.layout.item_sticky_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026  false\n                )");
            folderViewHolder = new StickyHeaderViewHolder(view);
        } else {
            LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
            view = inflater2.inflate(R.layout.item_folder, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026lse\n                    )");
            folderViewHolder = new FolderViewHolder(view);
        }
        return folderViewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        if (holder instanceof StickyHeaderViewHolder) {
            RecyclerView.ViewHolder stickyHeaderViewHolder = (StickyHeaderViewHolder) holder;
            Object obj = this.items.get(position);
            // A non-String entry gives null, which the TextView shows as empty text.
            String folderName = (String) (!(obj instanceof String) ? null : obj);
            View itemView = stickyHeaderViewHolder.itemView;
            // The Intrinsics checks throw when a lookup returns null, so both layouts must contain
            // every id read here.
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            TextView textView = (GTextView) itemView.findViewById(ViewIds2.tvFolderName);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvFolderName");
            textView.setText(folderName);
        } else {
            // A holder of neither type is left untouched.
            FolderViewHolder folder = (FolderViewHolder) (!(holder instanceof FolderViewHolder) ? null : holder);
            if (folder != null) {
                Object entry = this.items.get(position);
                // A non-VideoModel entry gives a null item. The url is then null, the duration
                // uses 0 and the click listener receives null.
                VideoModel item = (VideoModel) (!(entry instanceof VideoModel) ? null : entry);
                View view = folder.itemView;
                String url = item != null ? item.path : null;
                ImageView folderImage = (ImageView) view.findViewById(ViewIds2.img_folder);
                Intrinsics.checkNotNullExpressionValue(folderImage, "img_folder");
                FolderImageState imageState = new FolderImageState(view);
                // Both caches are off, so each bind reloads from the path. FunctionRequestListener
                // passes the result to FolderImageState, which was given the row's view.
                Glide.with(SlideShowApplication.Companion.getContext()).asBitmap().load(url)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .placeholder(R.drawable.ic_holder)).addListener(new FunctionRequestListener(imageState)).into(folderImage);
                // A one-slot array. The loop wraps imgVideo's current drawable in a ripple tinted
                // colorAccent, keeping that drawable as the ripple's content with no mask.
                ImageView[] rippleViews = new ImageView[1];
                ImageView videoImage = (ImageView) view.findViewById(ViewIds2.imgVideo);
                Intrinsics.checkNotNullExpressionValue(videoImage, "imgVideo");
                rippleViews[0] = videoImage;
                for (ImageView rippleView : rippleViews) {
                    Drawable drawable = rippleView.getDrawable();
                    rippleView.setImageDrawable(new RippleDrawable(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.colorAccent)),
                            drawable, null));
                }
                View transparentView = view.findViewById(ViewIds2.view_transparent);
                Intrinsics.checkNotNullExpressionValue(transparentView, "view_transparent");
                // The overlay and the duration label are made visible on every bind, so a recycled
                // row shows them whatever state it had before.
                transparentView.setVisibility(View.VISIBLE);
                TextView textView2 = (GTextView) view.findViewById(ViewIds2.tvDuration);
                Intrinsics.checkNotNullExpressionValue(textView2, "tvDuration");
                textView2.setVisibility(View.VISIBLE);
                TextView textView3 = (GTextView) view.findViewById(ViewIds2.tvDuration);
                Intrinsics.checkNotNullExpressionValue(textView3, "tvDuration");
                AppUtils appUtils = AppUtils.INSTANCE;
                textView3.setText(appUtils.formatTime(item != null ? item.duration : 0L));
                // The listener keeps this holder and the item bound now; a later bind replaces it.
                view.setOnClickListener(new FolderClickListener(folder, item));
            }
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only the holder reach this adapter.
         */
        public final VideoFolderAdapter adapter = VideoFolderAdapter.this;

        public FolderViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                throw null;
            }
        }
    }

    public final class StickyHeaderViewHolder extends RecyclerView.ViewHolder {
        public StickyHeaderViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                throw null;
            }
        }
    }
}
