/*
 * Shows each slide as a color image that spreads left to right over a grayscale copy, one step per
 * load. Glide loads the image with disk and memory caching off. On the first load of a cycle,
 * grayscale stores a gray copy and sets a threshold equal to its width and a step of one thirtieth
 * of that width. Every load adds the step to counter. Below the threshold, the view shows the new
 * image with the gray copy drawn from the counter's x offset onward; at or past it, the plain
 * image is shown and counter restarts. Every shown frame goes to a save task for the item's
 * position.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvetor.videoslideshow.SlideShowApplication;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BlurSlideshowTransition extends ImageLoadingBase {
    /**
     * Shared with each save task, which is given the slide position to act on.
     */
    public final ArrayList<BitmapItem> bitmaps;
    /**
     * Horizontal reveal offset in pixels; zero means the next load starts a new cycle and builds a
     * new gray copy.
     */
    public int counter;
    public Bitmap previousBitmap;
    /**
     * One thirtieth of threshold, so a cycle takes about 30 loads; for images under 30 pixels wide
     * it is 0 and counter never advances.
     */
    public int step;
    public int threshold;

    public BlurSlideshowTransition(ArrayList<BitmapItem> bitmaps) {
        this.bitmaps = bitmaps;
    }

    @Override
    public void bind(ImageView imageView, BitmapItem bitmapItem, int position) {
        String path = bitmapItem.path;
        // reveals the loaded frame over a grayscale copy, one step per load
        final class LoadedCallback extends Lambda implements Function1 {
            public LoadedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Bitmap bitmap = (Bitmap) o;
                BlurSlideshowTransition transition = BlurSlideshowTransition.this;
                // The gray copy and threshold are rebuilt only at the start of a cycle, from that
                // cycle's first bitmap.
                if (transition.counter == 0) {
                    if (bitmap == null) {
                        throw new NullPointerException();
                    }
                    transition.grayscale(bitmap);
                }
                // Worked example: for a 300-pixel-wide first image, threshold is 300 and step is
                // 10, so the offsets are 10, 20, … and the thirtieth load reaches 300 and shows
                // the plain image.
                transition.counter = transition.counter + transition.step;
                int offset = transition.counter;
                if (offset >= transition.threshold) {
                    imageView.setImageBitmap(bitmap);
                    new ImageLoadingBase.BitmapSaveTask(position, transition.bitmaps).execute(new Bitmap[]{bitmap});
                    transition.counter = 0;
                } else {
                    Bitmap gray = transition.previousBitmap;
                    Bitmap combined;
                    if (bitmap != null && gray != null) {
                        combined = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(combined);
                        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                        // offset is below threshold, which is the gray copy's width, so the
                        // cropped width stays positive; the crop keeps the gray pixels from x =
                        // offset to the right edge.
                        Bitmap grayPart = Bitmap.createBitmap(gray, offset, 0, gray.getWidth() - offset, gray.getHeight(), null, true);
                        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                        canvas.drawBitmap(grayPart, offset, 0.0f, null);
                    } else {
                        combined = null;
                    }
                    // When either bitmap is missing, null is shown and saved.
                    imageView.setImageBitmap(combined);
                    new ImageLoadingBase.BitmapSaveTask(position, transition.bitmaps).execute(new Bitmap[]{combined});
                }
                return Unit.INSTANCE;
            }
        }
        LoadedCallback callback = new LoadedCallback();
        RequestBuilder builder = Glide.with(SlideShowApplication.instance).asBitmap().load(path);
        builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).addListener(new FunctionRequestListener(callback)).submit();
    }

    @Override
    public void reset() {
        this.counter = 0;
    }

    public final void grayscale(Bitmap bitmap) {
        Bitmap gray;
        if (bitmap == null) {
            gray = null;
        } else {
            gray = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(gray);
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0.0f);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        }
        this.previousBitmap = gray;
        // Width of the gray copy, or 0 when there is none.
        this.threshold = this.previousBitmap == null ? 0 : this.previousBitmap.getWidth();
        this.step = this.threshold / 30;
    }
}
