package unnamed;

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

/**
 * One row per album with its name, image count and a thumbnail of its first image.
 */
public final class FolderImageAdapter extends RecyclerView.Adapter {
    public final d34<Album, s24> callback;
    /**
     * Starts empty, so getItemCount is 0 until albums are set.
     */
    public List<? extends Album> albums;

    public final class FolderViewHolder extends RecyclerView.ViewHolder {

        public FolderViewHolder(View view) {

            super(view);
            // This branch always ends in a throw, so a null view never becomes a holder.
            if (view == null) {
                n34.a("itemView");
                throw null;
            }

        }
    }

    public FolderImageAdapter(d34<? super Album, s24> callBack) {

        super();
        if (callBack == null) {
            n34.a("callBack");
            throw null;
        }

        // The cast narrows the wildcard; the callback is only ever given Album values.
        this.callback = (d34<Album, s24>) callBack;
        this.albums = new ArrayList<>();
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        CallbackRequestListener listener;
        String imagePath;
        FolderViewHolder holder = (FolderViewHolder) viewHolder;

        if (holder == null) {
            n34.a("holder");
            throw null;
        }

        // A null album always throws before any view is touched.
        Album album = (Album) this.albums.get(i);
        if (album == null) {
            n34.a("album");
            throw null;
        }

        View itemView = holder.itemView;
        TextView tvNameFolder = (GTextView) itemView.findViewById(R.id.tvNameFolder);
        n34.a(tvNameFolder, "tvNameFolder");
        tvNameFolder.setText(album.name);

        TextView tvAmountImage = (GTextView) itemView.findViewById(R.id.tvAmountImage);
        n34.a(tvAmountImage, "tvAmountImage");
        // For 12 images this shows "(12)".
        tvAmountImage.setText("(" + album.images.size() + ")");
        View lines = itemView.findViewById(R.id.lines);
        n34.a(lines, "lines");
        // Only the last row hides its separator; INVISIBLE keeps its space so row heights match.
        lines.setVisibility(i == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        ConstraintLayout constraint_effects = (ConstraintLayout) itemView.findViewById(R.id.constraint_effects);
        // A new listener per bind holds the album and position bound this time.
        constraint_effects.setOnClickListener(new FolderClickListener(holder, album, i));
        // Each album needs at least one image; an empty list throws here.
        imagePath = album.images.get(0).path;

        ImageView imgFolder = (ImageView) itemView.findViewById(R.id.imgFolder);
        n34.a(imgFolder, "imgFolder");
        listener = new CallbackRequestListener(new FolderThumbnailCallback(itemView));
        // Uses the application instance, and with disk and memory caching off each bind decodes
        // the thumbnail again.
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
            n34.a("parent");
            throw null;
        }

        View view = GlideHelper.a(viewGroup, R.layout.item_folder_image, viewGroup, false);
        n34.a(view, "view");
        return new FolderViewHolder(view);
    }
}
