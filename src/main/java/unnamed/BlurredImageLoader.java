/*
 * Loads an image by URL with Glide, skipping disk and memory caches, and once the bitmap arrives
 * builds a same-size composite. A blurred 320x320 copy is stretched as the background, the
 * half-size image goes on the left a quarter of the height down, and its horizontal mirror goes on
 * the right. The composite is shown in the ImageView and passed, with its position and the bitmaps
 * list, to a background save task. resizeBitmap supplies the half-size image, and its null result
 * on OutOfMemoryError skips the whole composite.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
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

public final class BlurredImageLoader extends ImageLoadingBase {
	
	/**
	 * List handed to each BitmapSaveTask along with the position of the composed image.
	 */
	public final ArrayList<BitmapItem> bitmaps;
	
	public BlurredImageLoader(ArrayList<BitmapItem> bitmaps) {
		if(bitmaps == null) {
			Intrinsics.checkNotNullParameter(bitmaps, "bitmaps");
			throw null;
		}
		this.bitmaps = bitmaps;
	}
	
	
	@Override
	public void bind(final ImageView imageView, BitmapItem bitmapItem, final int position) {
		if(imageView == null) {
			Intrinsics.checkNotNullParameter(imageView, "imageView");
			throw null;
		}
		if(bitmapItem == null) {
			Intrinsics.checkNotNullParameter(bitmapItem, "bitmapObject");
			throw null;
		}
		String url = bitmapItem.url;
		// Draws the half-size image and its mirror over a blurred copy of the loaded bitmap
		class OnBitmapLoaded extends Lambda implements Function1 {
			OnBitmapLoaded() {
				super(1);
			}
			
			
			@Override
			public Object invoke(Object p1) {
				Bitmap source = (Bitmap) p1;
				if(source == null) {
					Intrinsics.throwNpe();
					throw null;
				}
				Bitmap bitmap = resizeBitmap(source);
				Bitmap composed = null;
				// resizeBitmap returns null on OutOfMemoryError. In that case composed stays null,
				// and nothing is shown or saved.
				if(bitmap != null) {
					composed = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(composed);
					// For a 1000x800 source, halfWidth is 500 and quarterHeight 200, so the
					// 500x400 half image spans rows 200 to 600 and sits centred vertically.
					int halfWidth = source.getWidth()/2;
					int quarterHeight = source.getHeight()/4;
					// Fixed 320x320 size keeps the blur cost constant whatever the source size;
					// the aspect ratio returns when it is stretched back onto the canvas.
					Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, 320, 320, false);
					Intrinsics.checkNotNullExpressionValue(scaledBitmap, "scaledBitmap");
					int width = scaledBitmap.getWidth();
					int height = scaledBitmap.getHeight();
					int[] pixels = new int[width*height];
					scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
					// Repeated box blur with a halving radius: each pixel becomes the average of its eight neighbours
					for(int radius = 10; radius >= 1; radius /= 2) {
						// Bounds keep every sample inside the array, so a border band as wide as
						// the radius is left unchanged in that pass; pixels are updated in place,
						// so later pixels read already blurred neighbours.
						for(int y = radius; y < height - radius; y++) {
							for(int x = radius; x < width - radius; x++) {
								int topLeft = pixels[(y - radius)*width + x - radius];
								int topRight = pixels[((y - radius)*width) + x + radius];
								int top = pixels[(y - radius) * width + x];
								int bottomLeft = pixels[(y + radius)*width + x - radius];
								int bottomRight = pixels[((y + radius)*width) + x + radius];
								int bottom = pixels[(y + radius) * width + x];
								int left = pixels[(y * width) + x - radius];
								int right = pixels[(y * width) + x + radius];
								// Each channel is masked, summed over the eight neighbours,
								// shifted right by 3 (divide by 8) and masked again, and alpha is
								// forced opaque; eight blue values summing to 800 give 100. The
								// centre pixel itself is not included.
								pixels[(y*width) + x] = (-16777216) | ((topLeft & 0xff0000) + (topRight & 0xff0000) + (top & 0xff0000) + (bottomLeft & 0xff0000) + (bottomRight & 0xff0000) + (bottom & 0xff0000) + (left & 0xff0000) + (right & 0xff0000) >> 3) & 0xff0000 | ((topLeft & 255) + (topRight & 255) + (top & 255) + (bottomLeft & 255) + (bottomRight & 255) + (bottom & 255) + (left & 255) + (right & 255) >> 3) & 255 | ((topLeft & 65280) + (topRight & 65280) + (top & 65280) + (bottomLeft & 65280) + (bottomRight & 65280) + (bottom & 65280) + (left & 65280) + (right & 65280) >> 3) & 65280;
							}
						}
					}
					scaledBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
					// Background: the blurred square stretched over the full source bounds.
					canvas.drawBitmap(scaledBitmap, null, new RectF(0, 0, source.getWidth(), source.getHeight()), null);
					canvas.drawBitmap(bitmap, 0, quarterHeight, null);
					// Mutable copy of the half image used as the source for the mirrored bitmap.
					Bitmap copy = bitmap.copy(bitmap.getConfig(), true);
					Intrinsics.checkNotNullExpressionValue(copy, "bmp2_flip");
					Matrix matrix = new Matrix();
					// A scale of -1 on x mirrors horizontally.
					matrix.setScale(-1.0F, 1.0F);
					Bitmap flipped = Bitmap.createBitmap(copy, 0, 0, copy.getWidth(), copy.getHeight(), matrix, true);
					Intrinsics.checkNotNullExpressionValue(flipped, "Bitmap.createBitmap(sour…rce.height, matrix, true)");
					// Drawing at halfWidth puts the mirror on the right half, next to the original
					// on the left.
					canvas.drawBitmap(flipped, halfWidth, quarterHeight, null);
				}
				if(composed == null) {
					return Unit.INSTANCE;
				}
				imageView.setImageBitmap(composed);
				// The save runs only after the composite has been displayed.
				new ImageLoadingBase.BitmapSaveTask(position, bitmaps).execute(new Bitmap[]{composed});
				return Unit.INSTANCE;
			}
			
			
			
		}
		OnBitmapLoaded callback = new OnBitmapLoaded();
		RequestBuilder builder = Glide.with(SlideShowApplication.instance).asBitmap().load(url);
		// With no disk or memory cache the image is decoded fresh each time; submit() has no view
		// target, so the result is handled through the listener that wraps the callback.
		builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).addListener(new FunctionRequestListener(callback)).submit();
	}
	
	
	/**
	 * Halves both dimensions with truncation, so 1001x801 becomes 500x400; returns null for a null
	 * input, or after logging the target size when scaling throws OutOfMemoryError.
	 */
	public final Bitmap resizeBitmap(Bitmap bitmap) {
		if(bitmap != null) {
			int width = (int) ((((float) bitmap.getWidth()) / 1.0F) * 0.5F);
			int height = (int) ((((float) bitmap.getHeight()) / 1.0F) * 0.5F);
			try {
				return Bitmap.createScaledBitmap(bitmap, width, height, false);
			} catch(java.lang.OutOfMemoryError e) {
				Object[] args = new Object[]{Integer.valueOf(width), Integer.valueOf(height)};
				StringBuilder builder = new StringBuilder("resizeBitmap OOM -> ");
				Object[] argsCopy = Arrays.copyOf(args, args.length);
				String format = String.format("resizeBitmap OutOfMemoryError occur with width=%s, height=%s", Arrays.copyOf(argsCopy, argsCopy.length));
				Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
				if(builder.append(format).toString() == null) {
					Intrinsics.throwNpe("obj");
					throw null;
				}
				Log.e("BlurredImageLoader", builder.toString());
			}
		}
		return null;
	}
	
	
	
	
	
}
