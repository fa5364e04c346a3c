/*
 * Touch listener for one row of the effects list that applies that row's effect at most once per
 * gesture. A DOWN clears the applied flag. The first UP, CANCEL, or MOVE past the item's
 * bottom-right corner then passes the effect at the holder's adapter position to the adapter's
 * callback. It always returns false, so it never consumes the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dorvetor.videoslideshow.view.video.EffectsAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class EffectTouchListener implements View.OnTouchListener {
    public final EffectsAdapter.ViewHolder viewHolder;
    // Set once the effect is applied, so that one touch applies it once.
    public boolean applied;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // A null event leaves action null, so no branch matches and the call only returns false.
        Integer action = null;
        if (event != null) {
            action = event.getAction();
        }
        if (action != null && action == MotionEvent.ACTION_DOWN) {
            applied = false;
        }
        if (!applied && ((action != null && action == MotionEvent.ACTION_UP) || (action != null && action == MotionEvent.ACTION_CANCEL))) {
            applied = true;
            // The row is looked up at touch time rather than at construction, so the effect
            // follows whatever position the holder holds when the gesture ends.
            EffectItem effectItem = this.viewHolder.adapter.listEffects.get(this.viewHolder.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(effectItem, "listEffects[adapterPosition]");
            this.viewHolder.adapter.callback.applyEffect(effectItem);
        } else if (!applied && action != null && action == MotionEvent.ACTION_MOVE && event.getX() > ((float) this.viewHolder.itemView.getWidth()) && event.getY() > ((float) this.viewHolder.itemView.getHeight())) {
            // Moved past the bottom-right corner of the item
            applied = true;
            // Both coordinates must exceed the view's size: for a 200 by 100 item, a MOVE at (210,
            // 110) applies the effect but (210, 50) does not.
            EffectItem movedEffectItem = this.viewHolder.adapter.listEffects.get(this.viewHolder.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(movedEffectItem, "listEffects[adapterPosition]");
            this.viewHolder.adapter.callback.applyEffect(movedEffectItem);
        }
        return false;
    }

    public EffectTouchListener(EffectsAdapter.ViewHolder viewHolder, EffectItem effectItem) {
        this.viewHolder = viewHolder;
    }
}
