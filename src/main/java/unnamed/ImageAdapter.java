/*
 * RecyclerView adapter that shows one row per path in listPaths. Binding a row starts an uncached
 * Glide bitmap load whose result goes to a BitmapLoadCallback tied to that row's holder. It also
 * wraps the row image's current drawable in a ripple. The row count always equals the list size.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvetor.videoslideshow.R;
import com.dorvetor.videoslideshow.SlideShowApplication;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageAdapter extends RecyclerView.Adapter {

    public final Function0<Unit> callback;

    /**
     * Positions passed to onBindViewHolder index straight into this list, so it must not shrink
     * without the adapter being notified.
     */
    public ArrayList<String> listPaths;

    public ImageAdapter(Function0<Unit> callback) {
        this.callback = callback;
        listPaths = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        String path = listPaths.get(position);

        // load image without caching and notify the load callback
        BitmapLoadCallback bitmapLoadCallback = new BitmapLoadCallback(holder);

        RequestBuilder requestBuilder = Glide.with(
                SlideShowApplication.instance
        ).asBitmap().load(path);

        // Disk and memory caches are both bypassed, so each bind decodes the file again; submit()
        // returns a future target instead of loading into the view.
        requestBuilder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .addListener(new FunctionRequestListener(bitmapLoadCallback))
                .submit();

        ImageView imageView = (ImageView) holder.itemView.findViewById(ViewIds.img_picture);
        // The loop runs once, for the picture view. It wraps whatever drawable that view holds at
        // this moment, which may be none, with the given ripple color and no mask.
        for (ImageView view : new ImageView[] {imageView}) {
            Drawable finalDrawable = view.getDrawable();
            ColorStateList rippleColor = ColorStateList.valueOf(Color.parseColor("#4D000000"));
            view.setImageDrawable(new RippleDrawable(rippleColor, finalDrawable, null));
        }
    }

    @Override
    public int getItemCount() {
        return listPaths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageAdapter outer = ImageAdapter.this;
        public ViewHolder(View view) {
            super(view);
        }
    }
}
