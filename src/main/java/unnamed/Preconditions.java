package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Small static helpers shared by the app's files.
 */
public final class Preconditions {
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** The colour of a colour resource. */
    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The drawable of a drawable resource. */
    public static Drawable b(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /** Tints the drawable with the colour. */
    public static void a(Drawable drawable, int color) {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void a(View view, Drawable background) {
        view.setBackground(background);
    }
}
