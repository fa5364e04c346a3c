/*
 * Writes each animated float into the drawable's values array at the fixed index, then invalidates
 * the drawable so it redraws with that value.
 */
package unnamed;

import android.animation.ValueAnimator;

public class AnimatorFrameUpdater implements ValueAnimator.AnimatorUpdateListener {
	
	public final AnimatedDrawable drawable;
	
	public final int index;
	
	public AnimatorFrameUpdater(AnimatedDrawable drawable, int index) {
		this.drawable = drawable;
		this.index = index;
	}
	
	
	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		this.drawable.values[this.index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
		this.drawable.invalidateSelf();
	}
}
