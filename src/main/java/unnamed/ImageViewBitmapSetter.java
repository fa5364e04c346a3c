package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public final class ImageViewBitmapSetter extends o34 implements d34 {
  public final View view;

  @Override
  public Object a(Object it) {
    Bitmap it2 = (Bitmap) it;
    ((ImageView) this.view.findViewById(ViewIds2.imgStudio)).setImageBitmap(it2);
    return s24.a;
  }

  public ImageViewBitmapSetter(View view) {
    super(1);
    this.view = view;
  }
}
