// Stand-in for the loading-indicator drawable that AnimatorFrameUpdater animates: one value per part.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
    public float[] values;
}
