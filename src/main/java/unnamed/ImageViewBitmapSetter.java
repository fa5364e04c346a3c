/*
 * Kotlin one-argument lambda that puts a bitmap into the imgStudio ImageView found under the held
 * view and returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageViewBitmapSetter extends Lambda implements Function1 {
  public final View view;

  @Override
  public Object invoke(Object it) {
    // A null argument passes the cast and clears the image; any other non-Bitmap type throws
    // ClassCastException.
    Bitmap bitmap = (Bitmap) it;
    ((ImageView) this.view.findViewById(ViewIds2.imgStudio)).setImageBitmap(bitmap);
    return Unit.INSTANCE;
  }

  public ImageViewBitmapSetter(View view) {
    super(1);
    this.view = view;
  }
}
