/*
 * Loads an image from a path with Glide, then builds a tiled, mirrored picture from it: a
 * half-size copy sits in the middle, and mirrored, flipped and turned copies are drawn around it,
 * cut off by the canvas edges. The result is shown in the given ImageView and handed to
 * ImageLoadingBase.BitmapSaveTask with the item's position and the bitmaps list. resizeBitmap does
 * the halving and is the only step that catches a failure, an OutOfMemoryError, after which the
 * lambda neither shows nor saves anything.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvetor.videoslideshow.SlideShowApplication;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReflectedImageLoader extends ImageLoadingBase {
    public final ArrayList<BitmapItem> bitmaps;

    public ReflectedImageLoader(ArrayList<BitmapItem> bitmaps) {
        // A null list fails here through Intrinsics before anything is stored; the same list
        // instance is later passed to every save task this loader starts.
        if (bitmaps == null) {
            Intrinsics.checkNotNullParameter(bitmaps, "bitmaps");
            throw null;
        }
        this.bitmaps = bitmaps;
    }

    @Override
    public void bind(ImageView imageView, BitmapItem bitmapItem, int position) {
        // Starts an asynchronous Glide load and returns at once; the picture appears only when the
        // lambda runs. A null imageView or bitmapItem throws through Intrinsics.
        if (imageView == null) {
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            throw null;
        } else if (bitmapItem != null) {
            String path = bitmapItem.path;
            // Receives the loaded bitmap as an Object, and uses imageView and position captured
            // from bind and the bitmaps list of the enclosing loader.
            final class BitmapReflector extends Lambda implements Function1 {
                @Override
                public Object invoke(Object t) {
                    Bitmap bitmap = (Bitmap) t;
                    Bitmap scaled = ReflectedImageLoader.this.resizeBitmap(bitmap);
                    Bitmap reflected = null;
                    if (!(bitmap == null || scaled == null)) {
                        // width and height hold half the source size, which is also the size of
                        // scaled, so the canvas holds a 3 by 3 grid of half-size tiles offset by a
                        // quarter. For an 800x600 source, scaled is 400x300 and the center tile
                        // covers 200..600 by 150..450, while the edge tiles reach past the canvas
                        // by 200 and 150.
                        float width = ((float) bitmap.getWidth()) / ((float) 2);
                        float height = ((float) bitmap.getHeight()) / ((float) 2);
                        reflected = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(reflected);
                        Matrix matrix = new Matrix();
                        // Mirror left to right about the tile's center, so the copy keeps the
                        // tile's size; it is drawn left and right of the center tile, meeting it
                        // edge to edge.
                        matrix.postScale(-1.0f, (float) 1, scaled.getWidth() / 2, scaled.getHeight() / 2);
                        float divisor = (float) 2;
                        canvas.drawBitmap(scaled, width / divisor, height / divisor, null);
                        Bitmap mirrored = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
                        canvas.drawBitmap(mirrored, (-width) / divisor, height / divisor, null);
                        canvas.drawBitmap(mirrored, (width / divisor) + width, height / divisor, null);
                        matrix = new Matrix();
                        // Flip top to bottom for the tiles above and below the center.
                        matrix.postScale((float) 1, -1.0f, scaled.getWidth() / 2, scaled.getHeight() / 2);
                        Bitmap flipped = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
                        canvas.drawBitmap(flipped, width / divisor, (-height) / divisor, null);
                        canvas.drawBitmap(flipped, width / divisor, (height / divisor) + height, null);
                        matrix = new Matrix();
                        // Both axes flipped, which is a half turn, for the two top corners.
                        matrix.postScale(-1.0f, -1.0f, scaled.getWidth() / 2, scaled.getHeight() / 2);
                        Bitmap turned = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
                        canvas.drawBitmap(turned, (-width) / divisor, (-height) / divisor, null);
                        canvas.drawBitmap(turned, (width / divisor) + width, (-height) / divisor, null);
                        matrix = new Matrix();
                        matrix.postScale(-1.0f, -1.0f, scaled.getWidth() / 2, scaled.getHeight() / 2);
                        // The same half turn, rebuilt into scaled itself for the two bottom
                        // corners; the upright scaled copy is not used after this.
                        scaled = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
                        canvas.drawBitmap(scaled, (-width) / divisor, (height / divisor) + height, null);
                        canvas.drawBitmap(scaled, (width / divisor) + width, (height / divisor) + height, null);
                    }
                    // A bitmap that could not be made is neither shown nor saved.
                    if (reflected == null) {
                        return Unit.INSTANCE;
                    }
                    imageView.setImageBitmap(reflected);
                    // The shown bitmap and the one given to the save task are the same object,
                    // saved under this item's position.
                    new ImageLoadingBase.BitmapSaveTask(position, ReflectedImageLoader.this.bitmaps).execute(new Bitmap[]{reflected});
                    return Unit.INSTANCE;
                }

                BitmapReflector() {
                    super(1);
                }
            }

            // Glide is tied to the application rather than to a screen, so the request follows the
            // application's lifecycle.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(SlideShowApplication.Companion.getInstance()).asBitmap().load(path);
            // Disk and memory caching are both off, so every bind decodes the file anew; submit()
            // has no view target, so the result reaches the screen only through the listener and
            // the lambda.
            requestBuilder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).addListener(new FunctionRequestListener(new BitmapReflector())).submit();
        } else {
            Intrinsics.checkNotNullParameter(bitmapItem, "bitmapObject");
            throw null;
        }
    }

    /**
     * Returns a half-size copy of bitmap, or null for null input or when scaling runs out of
     * memory. Sizes are truncated, so an 801x601 bitmap becomes 400x300.
     */
    public final Bitmap resizeBitmap(Bitmap bitmap) {
        Bitmap scaledBitmap = null;
        if (bitmap == null) {
            return null;
        }
        if (bitmap != null) {
            float scale = (float) 0.5;
            int width = (int) (((float) bitmap.getWidth()) * scale);
            int height = (int) (((float) bitmap.getHeight()) * scale);
            try {
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            } catch (OutOfMemoryError unused) {
                Object[] args = new Object[]{Integer.valueOf(width), Integer.valueOf(height)};
                StringBuilder sb = new StringBuilder("resizeBitmap OOM -> ");
                Object[] argsCopy = Arrays.copyOf(args, args.length);
                sb.append(String.format("resizeBitmap OutOfMemoryError occur with width=%s, height=%s", Arrays.copyOf(argsCopy, argsCopy.length)));
                String message = String.valueOf(sb.toString());
                if (message == null) {
                    Intrinsics.throwNpe("obj");
                    throw null;
                }
                Log.e("ReflectedImageLoader", message);
            }
        }
        if (scaledBitmap == null) {
            return null;
        }
        // The scaled bitmap is redrawn onto a new ARGB_8888 bitmap cleared to transparent, at full
        // paint alpha, so the result always has an alpha channel whatever the source config.
        Bitmap result = Bitmap.createBitmap(scaledBitmap.getWidth(), scaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAlpha(255);
        canvas.drawBitmap(scaledBitmap, 0.0f, 0.0f, paint);
        return result;
    }
}
