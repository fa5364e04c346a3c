/*
 * Loads each item's bitmap from its URL through Glide and shows it in the given ImageView. One
 * counter, shared by every bind call on this loader, decides whether a result is shown as loaded
 * or color-inverted. An inverted result is also passed, with the position and the list, to a
 * BitmapSaveTask.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NegativeBitmapLoader extends ImageLoadingBase {
    /**
     * Results handled in the current cycle: it starts at 0, rises by one per result and goes back
     * to 0 on reaching resetAt.
     */
    public int count;
    public final ArrayList<BitmapItem> bitmaps;
    public final int resetAt;
    public final int threshold;

    /**
     * A null list makes checkNotNullParameter throw, so the throw null after it is never reached;
     * the null checks in bind work the same way.
     */
    public NegativeBitmapLoader(final ArrayList<BitmapItem> bitmaps) {
        super();
        if (bitmaps != null) {
            this.bitmaps = bitmaps;
            this.resetAt = 6;
            this.threshold = 3;
        }
        else {
            Intrinsics.checkNotNullParameter(bitmaps, "bitmaps");
            throw null;
        }
    }

    @Override
    public void bind(final ImageView imageView, final BitmapItem bitmapObject, final int position) {
        if (imageView == null) {
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            throw null;
        }
        if (bitmapObject != null) {
            final String url = bitmapObject.url;
            // Shows the first loads as they are, the following ones color-inverted and saved
            final class BitmapLoadedCallback extends Lambda implements Function1 {
                BitmapLoadedCallback() {
                    super(1);
                }

                @Override
                public Object invoke(final Object o) {
                    final Bitmap bitmap = (Bitmap)o;
                    // With threshold 3 and resetAt 6, counts 0 to 3 show four results plain and
                    // counts 4 and 5 invert two. The second inversion resets the count to 0, so
                    // the cycle repeats as four plain, two inverted.
                    if (NegativeBitmapLoader.this.count <= NegativeBitmapLoader.this.threshold) {
                        imageView.setImageBitmap(bitmap);
                        ++NegativeBitmapLoader.this.count;
                    }
                    else {
                        Bitmap inverted;
                        // A null result leaves inverted null, which is still shown and handed to
                        // the save task.
                        if (bitmap == null) {
                            inverted = null;
                        }
                        else {
                            // Each color row maps a channel value c to 255 - c while alpha is
                            // copied, so a red of 200 becomes 55.
                            final ColorMatrix colorMatrix = new ColorMatrix(new float[] { -1.0f, 0.0f, 0.0f, 0.0f, 255.0f, 0.0f, -1.0f, 0.0f, 0.0f, 255.0f, 0.0f, 0.0f, -1.0f, 0.0f, 255.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f });
                            final ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
                            // The filter draws into a new ARGB_8888 bitmap of the same size, so
                            // the loaded bitmap itself stays unchanged.
                            inverted = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                            final Canvas canvas = new Canvas(inverted);
                            final Paint paint = new Paint();
                            paint.setColorFilter(colorFilter);
                            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                        }
                        imageView.setImageBitmap(inverted);
                        new ImageLoadingBase.BitmapSaveTask(position, NegativeBitmapLoader.this.bitmaps).execute(new Bitmap[] { inverted });
                        ++NegativeBitmapLoader.this.count;
                        if (NegativeBitmapLoader.this.count == NegativeBitmapLoader.this.resetAt) {
                            NegativeBitmapLoader.this.count = 0;
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            final BitmapLoadedCallback callback = new BitmapLoadedCallback();
            final RequestBuilder builder = Glide.with(SlideShowApplication.Companion.getInstance()).asBitmap().load(url);
            // With no disk caching and the memory cache skipped, every bind loads the URL anew.
            // submit starts the request with no target, so the image reaches the view only through
            // the callback wrapped in FunctionRequestListener.
            builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).addListener(new FunctionRequestListener(callback)).submit();
            return;
        }
        Intrinsics.checkNotNullParameter(bitmapObject, "bitmapObject");
        throw null;
    }
}
