package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvetor.videoslideshow.R;
import com.dorvetor.videoslideshow.SlideShowApplication;
import com.dorvetor.videoslideshow.common.GTextView;
import com.dorvetor.videoslideshow.view.editor.BorderImageView;

import java.util.ArrayList;

/**
 * The list of background items is held by reference, so the caller's later changes show up in the
 * count and in bindings.
 */
public final class BackgroundAdapter extends RecyclerView.f {

    public final ArrayList<BackgroundItem> items;
    public final OneArgFunction<String, NoResult> callback;

    public BackgroundAdapter(ArrayList<BackgroundItem> listBackground, OneArgFunction<? super String, NoResult> callback) {
        if (listBackground == null) {
            NullChecks.throwParameterIsNull("listBackground");
            throw null;
        }
        if (callback == null) {
            NullChecks.throwParameterIsNull("callback");
            throw null;
        }
        this.items = listBackground;
        // This cast is sound because a function accepting a supertype of String also accepts
        // String.
        this.callback = (OneArgFunction<String, NoResult>) callback;
    }

    @Override
    public RecyclerView.a0 b(ViewGroup viewGroup, int i) {
        if (viewGroup == null) {
            NullChecks.throwParameterIsNull("parent");
            throw null;
        }

        // Each new holder wraps one freshly inflated item_background view.
        View view = LayoutInflation.inflate(viewGroup, R.layout.item_background, viewGroup, false);
        NullChecks.checkValueNotNull(view, "view");
        return new BackgroundViewHolder(view);
    }

    @Override
    public void b(RecyclerView.a0 viewHolder, final int i) {
        BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) viewHolder;
        if (backgroundViewHolder == null) {
            NullChecks.throwParameterIsNull("holder");
            throw null;
        }
        // Reads the item at the bound index, so the index must be within the list's current size.
        Object obj = items.get(i);
        NullChecks.checkValueNotNull(obj, "listBackground[position]");
        final BackgroundItem item = (BackgroundItem) obj;
        View view = backgroundViewHolder.a;
        String path = item.getPath();
        BorderImageView borderImageView = (BorderImageView) view.findViewById(ViewIds2.img_background);
        NullChecks.checkValueNotNull(borderImageView, "img_background");
        // The path is parsed as a Uri and loaded through the application instance rather than the
        // item view's context.
        Glide.with(SlideShowApplication.Companion.getInstance()).load(Uri.parse(path)).into(borderImageView);
        // Both branches set the color, so a rebound view never keeps another item's highlight.
        if (item.isSelected()) {
            view.findViewById(ViewIds2.item_background_highlight).setBackgroundColor(ColorResolver.getColor(view.getContext(), R.color.background_pink));
        } else {
            view.findViewById(ViewIds2.item_background_highlight).setBackgroundColor(ColorResolver.getColor(view.getContext(), R.color.app_tranparent));
        }
        TextView textView = (GTextView) view.findViewById(ViewIds2.tvNameBackground);
        NullChecks.checkValueNotNull(textView, "tvNameBackground");
        textView.setText(item.name);
        // A new listener is attached on each bind, so clicks always refer to the item bound most
        // recently.
        view.setOnClickListener(new BackgroundClickListener(backgroundViewHolder, item));
    }

    @Override
    public int i() {
        // The count comes straight from the shared list.
        return items.size();
    }

    public final class BackgroundViewHolder extends RecyclerView.a0 {

        public BackgroundViewHolder(View view) {
            super(view);

            if (view == null) {
                NullChecks.throwParameterIsNull("itemView");
                throw null;
            }
        }
    }
}
