/*
 * Binds a list of Album entries to RecyclerView rows inflated from item_folder_image. Each row
 * shows the album name, its image count in parentheses and a divider that is hidden on the last
 * row. The first image's url is loaded as a bitmap through Glide into imgFolder. A tap on the
 * row's constraint_effects area goes to a FolderClickListener built from the holder, album and
 * position. Holders reach this adapter, and through it the callback given at construction, by
 * their outer field; albums starts empty and is read directly by getItemCount and
 * onBindViewHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvetor.videoslideshow.R;
import com.dorvetor.videoslideshow.SlideShowApplication;
import com.dorvetor.videoslideshow.common.GTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FolderImageAdapter extends RecyclerView.Adapter {
    public final Function1<Album, Unit> callback;
    /**
     * Public and non-final, so callers may replace the list; its size bounds the positions the
     * RecyclerView asks to bind.
     */
    public List<? extends Album> albums;

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code holding a FolderViewHolder a path to the enclosing adapter.
         */
        public final FolderImageAdapter outer = FolderImageAdapter.this;

        public FolderViewHolder(View view) {

            super(view);
            // checkNotNullParameter throws on null, so throw null is never reached.
            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "itemView");
                throw null;
            }

        }
    }

    public FolderImageAdapter(Function1<? super Album, Unit> callBack) {

        super();
        if (callBack == null) {
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            throw null;
        }

        // Unchecked cast: a function accepting any supertype of Album also accepts an Album, so
        // storing it as Function1<Album, Unit> works for Album arguments.
        this.callback = (Function1<Album, Unit>) callBack;
        this.albums = new ArrayList<>();
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        FunctionRequestListener listener;
        String imagePath;
        FolderViewHolder holder = (FolderViewHolder) viewHolder;

        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }

        // Position i comes from the RecyclerView and lies below getItemCount(), which is
        // albums.size().
        Album album = (Album) this.albums.get(i);
        if (album == null) {
            Intrinsics.checkNotNullParameter(album, "album");
            throw null;
        }

        View itemView = holder.itemView;
        TextView tvNameFolder = (GTextView) itemView.findViewById(R.id.tvNameFolder);
        Intrinsics.checkNotNullExpressionValue(tvNameFolder, "tvNameFolder");
        tvNameFolder.setText(album.name);

        TextView tvAmountImage = (GTextView) itemView.findViewById(R.id.tvAmountImage);
        Intrinsics.checkNotNullExpressionValue(tvAmountImage, "tvAmountImage");
        // For example, an album holding 12 images shows "(12)".
        tvAmountImage.setText("(" + album.images.size() + ")");
        View lines = itemView.findViewById(R.id.lines);
        Intrinsics.checkNotNullExpressionValue(lines, "lines");
        // With 5 albums, position 4 gets INVISIBLE and positions 0 to 3 get VISIBLE; INVISIBLE
        // keeps the divider's layout space so row heights match.
        lines.setVisibility(i == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        ConstraintLayout constraint_effects = (ConstraintLayout) itemView.findViewById(R.id.constraint_effects);
        // A fresh listener is set on every bind so it carries this bind's holder, album and
        // position rather than those of a recycled row.
        constraint_effects.setOnClickListener(new FolderClickListener(holder, album, i));
        // get(0) needs the album to contain at least one image; the first image serves as the
        // folder thumbnail.
        imagePath = album.images.get(0).url;

        ImageView imgFolder = (ImageView) itemView.findViewById(R.id.imgFolder);
        Intrinsics.checkNotNullExpressionValue(imgFolder, "imgFolder");
        // FunctionRequestListener wraps a BitmapImageSetter over this row's itemView and is
        // attached to the Glide request below, in addition to the into(imgFolder) target.
        listener = new FunctionRequestListener(new BitmapImageSetter(itemView));
        // The request is started with the application instance, so it follows the application's
        // lifecycle rather than the view's; with DiskCacheStrategy.NONE and skipMemoryCache(true)
        // each bind decodes the image again, showing ic_holder until it loads.
        Glide.with(SlideShowApplication.Companion.getInstance())
                .asBitmap()
                .load(imagePath)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_holder))
                .addListener(listener)
                .into(imgFolder);

    }

    @Override
    public int getItemCount() {
        return this.albums.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            throw null;
        }

        // attachToRoot is false because the RecyclerView attaches rows itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_folder_image, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new FolderViewHolder(view);
    }
}
