/*
 * RecyclerView adapter that lists selectable backgrounds. Each row loads its image with Glide,
 * using the item's path parsed as a URI. It shows the item's name and tints a highlight view pink
 * when the item is selected, or transparent otherwise. Row clicks go to a BackgroundClickListener
 * built from the holder and item. The String callback from the constructor is kept in a field. The
 * list is held by reference, so changes to it only appear after a notify call.
 */
package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvetor.videoslideshow.R;
import com.dorvetor.videoslideshow.SlideShowApplication;
import com.dorvetor.videoslideshow.common.GTextView;
import com.dorvetor.videoslideshow.view.editor.BorderImageView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the caller, not copied; adapter positions index straight into it.
     */
    public final ArrayList<BackgroundItem> items;
    public final Function1<String, Unit> callback;

    /**
     * Both arguments are required; Intrinsics throws for a null one before any field is set.
     */
    public BackgroundAdapter(ArrayList<BackgroundItem> listBackground, Function1<? super String, Unit> callback) {
        if (listBackground == null) {
            Intrinsics.checkNotNullParameter(listBackground, "listBackground");
            throw null;
        }
        if (callback == null) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            throw null;
        }
        this.items = listBackground;
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            throw null;
        }

        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_background, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new BackgroundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) viewHolder;
        if (backgroundViewHolder == null) {
            Intrinsics.checkNotNullParameter(backgroundViewHolder, "holder");
            throw null;
        }
        final BackgroundItem item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listBackground[position]");
        View view = backgroundViewHolder.itemView;
        String path = item.getPath();
        BorderImageView borderImageView = (BorderImageView) view.findViewById(ViewIds2.img_background);
        Intrinsics.checkNotNullExpressionValue(borderImageView, "img_background");
        // The image is loaded through the application context, so the request is not tied to an
        // activity's lifecycle.
        Glide.with(SlideShowApplication.Companion.getInstance()).load(Uri.parse(path)).into(borderImageView);
        // Both branches set the color because holders are recycled. Without the else branch, a
        // reused row would keep the pink highlight of a previously selected item.
        if (item.isSelected()) {
            view.findViewById(ViewIds2.item_background_highlight).setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.background_pink));
        } else {
            view.findViewById(ViewIds2.item_background_highlight).setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.app_tranparent));
        }
        TextView textView = (GTextView) view.findViewById(ViewIds2.tvNameBackground);
        Intrinsics.checkNotNullExpressionValue(textView, "tvNameBackground");
        textView.setText(item.name);
        // A new listener is set on each bind so it carries the current item, not the one a
        // recycled row showed before.
        view.setOnClickListener(new BackgroundClickListener(backgroundViewHolder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class BackgroundViewHolder extends RecyclerView.ViewHolder {

        public BackgroundViewHolder(View view) {
            super(view);

            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "itemView");
                throw null;
            }
        }
    }
}
