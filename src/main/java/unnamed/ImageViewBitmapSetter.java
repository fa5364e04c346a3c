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
    Bitmap it2 = (Bitmap) it;
    ((ImageView) this.view.findViewById(ViewIds2.imgStudio)).setImageBitmap(it2);
    return Unit.INSTANCE;
  }

  public ImageViewBitmapSetter(View view) {
    super(1);
    this.view = view;
  }
}
