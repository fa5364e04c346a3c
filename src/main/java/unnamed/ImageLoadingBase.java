/*
 * Base for binders that put a BitmapItem into an ImageView, holding fade and plain-frame counts
 * with getters and setters. Subclasses implement bind and may override reset, which does nothing
 * here. The nested BitmapSaveTask runs in the background. It writes the first bitmap it is given
 * to a new JPEG path and stores that path on the list item at its index.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.dorvetor.videoslideshow.SlideShowApplication;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Defaults: one fade step, three plain frames; fadeStep and plainCount start at 0.
 */
public abstract class ImageLoadingBase
{
    public int fadeStep;
    public int plainCount;
    public int fadeSteps;
    public int plainFrames;
    
    public ImageLoadingBase() {
        this.fadeSteps = 1;
        this.plainFrames = 3;
    }
    
    public final int getFadeSteps() {
        return this.fadeSteps;
    }
    
    public final int getPlainFrames() {
        return this.plainFrames;
    }
    
    public final void setPlainCount(final int plainCount) {
        this.plainCount = plainCount;
    }

    public final void setFadeStep(final int fadeStep) {
        this.fadeStep = fadeStep;
    }
    
    public abstract void bind(final ImageView imageView, final BitmapItem item, final int position);
    
    public void reset() {
    }
    
    public static final class BitmapSaveTask extends AsyncTask
    {
        public final int index;
        public final ArrayList<BitmapItem> bitmaps;
        
        public BitmapSaveTask(final int index, final ArrayList<BitmapItem> bitmaps) {
            // checkNotNullParameter throws for a null list, so the throw null line only ends the
            // branch for the compiler.
            if (bitmaps == null) {
                Intrinsics.checkNotNullParameter(bitmaps, "bitmaps");
                throw null;
            }
            this.index = index;
            this.bitmaps = bitmaps;
        }
        
        @Override
        public Object doInBackground(final Object[] params) {
            // Execution params must be a Bitmap array; only element 0 is used, and an empty array
            // throws.
            final Bitmap[] bitmapArray = (Bitmap[])params;
            if (bitmapArray == null) {
                Intrinsics.checkNotNullParameter(bitmapArray, "_bitmaps");
                throw null;
            }
            final Bitmap bitmap = bitmapArray[0];
            // The file name is ef_ followed by the current time in milliseconds and .jpg.
            final String path = VideoFileHelper.path(SlideShowApplication.getAppContext(), "ef_" + System.currentTimeMillis() + ".jpg");
            VideoFileHelper.saveBitmap(path, bitmap);
            // The list reference came from the constructor, so the caller's own list entry
            // receives the path; the index must be within the list.
            this.bitmaps.get(this.index).savedPath = path;
            return null;
        }
    }
}
