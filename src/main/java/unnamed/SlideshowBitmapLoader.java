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

/**
 * Binds each slide through Glide. The first plainFrames results are shown as loaded, and later
 * results get a scaled, faded overlay whose strength depends on fadeStep.
 */
public final class SlideshowBitmapLoader extends ImageLoadingBase {
  public final ArrayList<BitmapItem> bitmaps;

  public SlideshowBitmapLoader(ArrayList<BitmapItem> bitmaps) {
    super();
    if (bitmaps == null) {
      Intrinsics.checkNotNullParameter(bitmaps, "bitmaps");
      throw null;
    }

    this.bitmaps = bitmaps;
    // reset restores these same values, so change both places together.
    fadeSteps = 11;
    plainFrames = 1;
  }

  @Override
  public void bind(ImageView imageView, BitmapItem bitmapObject, final int position) {
    if (imageView == null) {
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      throw null;
    } else if (bitmapObject == null) {
      Intrinsics.checkNotNullParameter(bitmapObject, "bitmapObject");
      throw null;
    } else {
      String path = bitmapObject.path;

      // Shows the loaded frame until the retries are used up, then overlays a scaled, faded copy and saves it
      final class SlideCallback extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
          final Bitmap originBitmap = (Bitmap) p1;
          ImageLoadingBase loader = SlideshowBitmapLoader.this;
          // plainCount counts the plain binds. When it reaches plainFrames, fadeStep restarts at 0 and
          // the next results take the overlay branch.
          if (loader.plainCount < loader.getPlainFrames()) {
            loader.plainCount++;
            if (loader.plainCount >= loader.getPlainFrames()) {
              SlideshowBitmapLoader.this.setFadeStep(0);
            }

            imageView.setImageBitmap(originBitmap);
          } else {
            // fadeStep rises once per overlay frame. On reaching fadeSteps, plainCount returns to 0, so
            // the next result is a plain bind again.
            loader.setFadeStep(loader.fadeStep + 1);
            if (loader.fadeStep >= loader.getFadeSteps()) {
              SlideshowBitmapLoader.this.plainCount = 0;
            }

            // thumbnail stays null when the source bitmap or its faded copy could not be made.
            Bitmap thumbnail = null;
            if (loader.fadeStep <= loader.getFadeSteps()) {
              Bitmap smallBitmap = SlideshowBitmapLoader.this.createFadedBitmap(originBitmap);
              if (originBitmap != null && smallBitmap != null) {
                thumbnail = Bitmap.createBitmap(originBitmap.getWidth(), originBitmap.getHeight(), originBitmap.getConfig());
                Canvas canvas = new Canvas(thumbnail);
                canvas.drawBitmap(originBitmap, new Matrix(), (Paint) null);
                // The faded copy is larger than the source, so the offsets are negative and it is
                // cropped evenly on all sides. With a width of 1000 at fade step 5 the copy is 1400
                // wide, so it is drawn at x = -200.
                canvas.drawBitmap(smallBitmap, (originBitmap.getWidth() - smallBitmap.getWidth()) / 2,
                        (originBitmap.getHeight() - smallBitmap.getHeight()) / 2, (Paint) null);
              }
            }

            // A thumbnail that could not be made is neither shown nor saved.
            if (thumbnail == null) {
              return Unit.INSTANCE;
            }
            imageView.setImageBitmap(thumbnail);
            (new BitmapSaveTask(position, SlideshowBitmapLoader.this.bitmaps)).execute(new Bitmap[]{thumbnail});
          }

          return Unit.INSTANCE;
        }

        public SlideCallback() {
          super(1);
        }
      }

      SlideCallback callback = new SlideCallback();
      RequestBuilder builder = Glide.with(SlideShowApplication.Companion.getInstance()).asBitmap().load(path);
      builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
              .addListener(new FunctionRequestListener(callback))
              .submit();
    }
  }

  @Override
  public void reset() {
    fadeSteps = 11;
    plainFrames = 1;
    plainCount = 0;
  }

  /**
   * Returns a copy enlarged by 8% per fade step and drawn with reduced alpha. Returns null for
   * a null input or when scaling runs out of memory.
   */
  public final Bitmap createFadedBitmap(Bitmap bitmap) {
    Bitmap bitmapCopy = null;
    if (bitmap == null) {
      return null;
    } else {
      // fadeStep 0 gives 1.0 and fadeStep 11 gives 1.88.
      float scalePlusLevel = fadeStep * 0.08F + 1;
      Bitmap scaledBitmap;
      if (bitmap != null) {
        int width = (int) ((float) bitmap.getWidth() * scalePlusLevel);
        int height = (int) (scalePlusLevel * (float) bitmap.getHeight());

        try {
          scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        } catch (OutOfMemoryError error) {
          Object[] args = {width, height};
          StringBuilder messageBuilder = new StringBuilder("resizeBitmap OOM -> ");
          Object[] argsCopy = Arrays.copyOf(args, args.length);
          String message = String.format("resizeBitmap OutOfMemoryError occur with width=%s, height=%s",
                  Arrays.copyOf(argsCopy, argsCopy.length));
          Intrinsics.checkNotNullExpressionValue((Object) message, "java.lang.String.format(format, *args)");
          if (messageBuilder.append(message).toString() == null) {
            Intrinsics.throwNpe("obj");
            throw null;
          }
          Log.e("SlideshowBitmapLoader", messageBuilder.toString());
          scaledBitmap = null;
        }
      } else {
        scaledBitmap = null;
      }

      // Paint alpha runs from 0 to 255. fadeStep 0 gives 80 and fadeStep 11 gives 36.
      int alpha = 80 - 4 * fadeStep;
      if (scaledBitmap != null) {
        // ARGB_8888 keeps the alpha channel. The canvas is cleared to transparent before drawing.
        bitmapCopy = Bitmap.createBitmap(scaledBitmap.getWidth(), scaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCopy);
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAlpha(alpha);
        canvas.drawBitmap(scaledBitmap, 0.0F, 0.0F, paint);
      }

      return bitmapCopy;
    }
  }
}
