/*
 * This is a template for per-frame effects: bind loads the item's image, gives the subclass a
 * mutable copy in draw, shows the result and hands it to BitmapSaveTask under the frame's
 * position.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvetor.videoslideshow.SlideShowApplication;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * An effect drawn over each frame: the frame is loaded, drawn on, shown and saved as the item's
 * effected copy.
 */
public abstract class FrameEffectLoader extends ImageLoadingBase {
    /**
     * The frame list that each BitmapSaveTask is given along with the position.
     */
    public final ArrayList<BitmapItem> bitmaps;

    public FrameEffectLoader(ArrayList<BitmapItem> bitmaps) {
        this.bitmaps = bitmaps;
    }

    public abstract void draw(Bitmap effected, Bitmap frame, int position);

    @Override
    public void bind(final ImageView imageView, BitmapItem item, final int position) {
        // Both caches are bypassed, so every bind decodes the image anew; submit runs the load
        // without a target, and the listener does all the work.
        Glide.with(SlideShowApplication.instance).asBitmap().load(item.path)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .addListener(new FunctionRequestListener(bitmap -> {
                    // A failed load arrives as null, so draw is skipped and null is what gets
                    // shown and handed to the save task.
                    Bitmap effected = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    if (effected != null) {
                        // The subclass draws on the copy while it can still read the untouched
                        // original.
                        draw(effected, bitmap, position);
                    }
                    imageView.setImageBitmap(effected);
                    new BitmapSaveTask(position, bitmaps).execute(new Bitmap[]{effected});
                    return Unit.INSTANCE;
                })).submit();
    }
}
