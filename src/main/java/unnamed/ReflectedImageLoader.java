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

    public ReflectedImageLoader(ArrayList<BitmapItem> arrayList) {
        if (arrayList == null) {
            Intrinsics.checkNotNullParameter(arrayList, "bitmaps");
            throw null;
        }
        this.bitmaps = arrayList;
    }

    @Override
    public void bind(ImageView imageView, BitmapItem bitmapItem, int i) {
        if (imageView == null) {
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            throw null;
        } else if (bitmapItem != null) {
            String str = bitmapItem.path;
            final class BitmapReflector extends Lambda implements Function1 {
                @Override
                public Object invoke(Object t) {
                    Bitmap bitmap = (Bitmap) t;
                    Bitmap scaled = ReflectedImageLoader.this.reflectBitmap(bitmap);
                    Bitmap bitmap2 = null;
                    if (!(bitmap == null || scaled == null)) {
                        float width = ((float) bitmap.getWidth()) / ((float) 2);
                        float height = ((float) bitmap.getHeight()) / ((float) 2);
                        bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap2);
                        Matrix matrix = new Matrix();
                        matrix.postScale(-1.0f, (float) 1, scaled.getWidth() / 2, scaled.getHeight() / 2);
                        float f = (float) 2;
                        canvas.drawBitmap(scaled, width / f, height / f, null);
                        Bitmap createBitmap = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
                        canvas.drawBitmap(createBitmap, (-width) / f, height / f, null);
                        canvas.drawBitmap(createBitmap, (width / f) + width, height / f, null);
                        matrix = new Matrix();
                        matrix.postScale((float) 1, -1.0f, scaled.getWidth() / 2, scaled.getHeight() / 2);
                        Bitmap createBitmap2 = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
                        canvas.drawBitmap(createBitmap2, width / f, (-height) / f, null);
                        canvas.drawBitmap(createBitmap2, width / f, (height / f) + height, null);
                        matrix = new Matrix();
                        matrix.postScale(-1.0f, -1.0f, scaled.getWidth() / 2, scaled.getHeight() / 2);
                        Bitmap createBitmap3 = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
                        canvas.drawBitmap(createBitmap3, (-width) / f, (-height) / f, null);
                        canvas.drawBitmap(createBitmap3, (width / f) + width, (-height) / f, null);
                        matrix = new Matrix();
                        matrix.postScale(-1.0f, -1.0f, scaled.getWidth() / 2, scaled.getHeight() / 2);
                        scaled = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
                        canvas.drawBitmap(scaled, (-width) / f, (height / f) + height, null);
                        canvas.drawBitmap(scaled, (width / f) + width, (height / f) + height, null);
                    }
                    // A bitmap that could not be made is neither shown nor saved.
                    if (bitmap2 == null) {
                        return Unit.INSTANCE;
                    }
                    imageView.setImageBitmap(bitmap2);
                    new ImageLoadingBase.BitmapSaveTask(i, ReflectedImageLoader.this.bitmaps).execute(new Bitmap[]{bitmap2});
                    return Unit.INSTANCE;
                }

                BitmapReflector() {
                    super(1);
                }
            }

            RequestBuilder<Bitmap> requestBuilder = Glide.with(SlideShowApplication.Companion.getInstance()).asBitmap().load(str);
            requestBuilder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).addListener(new FunctionRequestListener(new BitmapReflector())).submit();
        } else {
            Intrinsics.checkNotNullParameter(bitmapItem, "bitmapObject");
            throw null;
        }
    }

    public final Bitmap reflectBitmap(Bitmap bitmap) {
        Bitmap bitmapCreateScaledBitmap = null;
        if (bitmap == null) {
            return null;
        }
        if (bitmap != null) {
            float f = (float) 0.5;
            int width = (int) (((float) bitmap.getWidth()) * f);
            int height = (int) (((float) bitmap.getHeight()) * f);
            try {
                bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            } catch (OutOfMemoryError unused) {
                Object[] objArr = new Object[]{Integer.valueOf(width), Integer.valueOf(height)};
                StringBuilder sb = new StringBuilder("resizeBitmap OOM -> ");
                Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
                sb.append(String.format("resizeBitmap OutOfMemoryError occur with width=%s, height=%s", Arrays.copyOf(copyOf, copyOf.length)));
                String strValueOf = String.valueOf(sb.toString());
                if (strValueOf == null) {
                    Intrinsics.throwNpe("obj");
                    throw null;
                }
                Log.e("ReflectedImageLoader", strValueOf);
            }
        }
        Bitmap bitmap2 = bitmapCreateScaledBitmap;
        if (bitmap2 == null) {
            return null;
        }
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap2.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAlpha(255);
        canvas.drawBitmap(bitmap2, 0.0f, 0.0f, paint);
        return bitmapCreateBitmap;
    }
}
