package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.dorvetor.videoslideshow.SlideShowApplication;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Defaults: quality 1, three retries; position and scale start at 0.
 */
public abstract class ImageLoadingBase
{
    public int position;
    public int scale;
    public int quality;
    public int maxRetries;
    
    public ImageLoadingBase() {
        this.quality = 1;
        this.maxRetries = 3;
    }
    
    public final int getQuality() {
        return this.quality;
    }
    
    public final int getMaxRetries() {
        return this.maxRetries;
    }
    
    public final void setScale(final int scale) {
        this.scale = scale;
    }

    public final void setPosition(final int position) {
        this.position = position;
    }
    
    public abstract void bind(final ImageView imageView, final BitmapItem item, final int position);
    
    public void reset() {
    }
    
    /**
     * Saves the first bitmap passed to execute() to the cache directory and records the path on
     * the item at index.
     */
    public static final class BitmapSaveTask extends AsyncTask
    {
        public final int index;
        public final ArrayList<BitmapItem> bitmaps;
        
        public BitmapSaveTask(final int index, final ArrayList<BitmapItem> bitmaps) {
            // A null list is rejected before any field is set.
            if (bitmaps == null) {
                Intrinsics.checkNotNullParameter(bitmaps, "bitmaps");
                throw null;
            }
            this.index = index;
            this.bitmaps = bitmaps;
        }
        
        @Override
        public Object doInBackground(final Object[] params) {
            final Bitmap[] bitmapArray = (Bitmap[])params;
            if (bitmapArray == null) {
                Intrinsics.checkNotNullParameter(bitmapArray, "_bitmaps");
                throw null;
            }
            // Only the first element is used; any extra bitmaps are ignored.
            final Bitmap bitmap = bitmapArray[0];
            // The name comes from the current time in milliseconds, so two saves in the same
            // millisecond share a path.
            final String path = VideoFileHelper.path(SlideShowApplication.getAppContext(), "ef_" + System.currentTimeMillis() + ".jpg");
            VideoFileHelper.saveBitmap(path, bitmap);
            // Runs on the background thread; index must be within bitmaps.
            this.bitmaps.get(this.index).savedPath = path;
            return null;
        }
    }
}
