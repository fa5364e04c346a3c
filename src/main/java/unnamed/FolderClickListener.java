package unnamed;

import android.view.View;

/**
 * Opens the album of a tapped row through its adapter's callback.
 */
public final class FolderClickListener implements View.OnClickListener {
    public final FolderImageAdapter.FolderViewHolder holder;
    public final Album album;
    public final int position;

    public FolderClickListener(FolderImageAdapter.FolderViewHolder holder, Album album, int position) {
        this.holder = holder;
        this.album = album;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.outer.callback.invoke(album);
    }
}
