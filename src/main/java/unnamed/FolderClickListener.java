/*
 * One click listener serves two adapters; the constructor that was used decides which callback a
 * click reaches, and onClick tells the two cases apart by whether videoHolder is set.
 */
package unnamed;

import android.view.View;

import com.dorvetor.videoslideshow.view.video.model.VideoModel;

/**
 * A tap on a row of a folder list: an album of photos or videos, or a video.
 */
public final class FolderClickListener implements View.OnClickListener {
    private VideoFolderAdapter.FolderViewHolder videoHolder;
    private VideoModel video;
    public FolderImageAdapter.FolderViewHolder holder;
    public Album album;
    public int position;

    /** A video row: hands its video to the list's callback. */
    public FolderClickListener(VideoFolderAdapter.FolderViewHolder holder, VideoModel video) {
        this.videoHolder = holder;
        this.video = video;
    }

    /** An album row: opens the album through its adapter's callback. */
    public FolderClickListener(FolderImageAdapter.FolderViewHolder holder, Album album, int position) {
        this.holder = holder;
        this.album = album;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Only the video constructor sets videoHolder, so null here means an album row; each
        // branch reaches its callback through the holder it was given.
        if (videoHolder != null) {
            videoHolder.adapter.callBack.invoke(video);
        } else {
            holder.outer.callback.invoke(album);
        }
    }
}
