package unnamed;

import android.view.View;

import com.dorvetor.videoslideshow.view.video.model.VideoModel;

/**
 * A tap on a row of a folder list.
 */
public final class FolderClickListener implements View.OnClickListener {
    private FolderAdapter2.FolderViewHolder videoHolder;
    private VideoModel video;

    /** A video row: hands its video to the list's callback. */
    public FolderClickListener(FolderAdapter2.FolderViewHolder holder, VideoModel video) {
        this.videoHolder = holder;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        if (videoHolder != null) {
            videoHolder.adapter.callBack.invoke(video);
        }
    }
}
