/*
 * Kotlin function object that takes a Bitmap, shows it in the row's folder image view and returns
 * Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BitmapImageSetter extends Lambda implements Function1 {
    public final View itemView;

    public BitmapImageSetter(View view) {
        super(1);
        this.itemView = view;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Bitmap, or the cast throws. The view lookup runs on every call.
        Bitmap bitmap = (Bitmap) obj;
        ((ImageView) itemView.findViewById(ViewIds2.imgFolder)).setImageBitmap(bitmap);
        return Unit.INSTANCE;
    }
}
