// Stand-in for appcompat's drawable manager as BackgroundTintHelper (a copy) calls it: it knows no
// resource tints and applies a TintInfo to a drawable.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    public static DrawableManager get() {
        return new DrawableManager();
    }

    public ColorStateList getTintList(Context context, int resId) {
        // Always null, while appcompat returns built-in tints for certain resources.
        return null;
    }

    public static void applyTint(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.hasTintList) drawable.setTintList(tint.tintList);
        if (tint.hasTintMode) drawable.setTintMode(tint.tintMode);
    }
}
