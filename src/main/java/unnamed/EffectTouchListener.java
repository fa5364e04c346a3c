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
        Integer motionEvent = null;
        if (event != null) {
            motionEvent = event.getAction();
        }
        if (motionEvent != null && motionEvent == 0) {
            applied = false;
        }
        // Actions 1 and 3 are MotionEvent.ACTION_UP and ACTION_CANCEL, so a touch cancelled by a
        // parent's scroll still applies the effect.
        if (!applied && ((motionEvent != null && motionEvent == 1) || (motionEvent != null && motionEvent == 3))) {
            applied = true;
            EffectItem effectItem = (EffectItem) this.viewHolder.adapter.listEffects.get(this.viewHolder.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue((Object) effectItem, "listEffects[adapterPosition]");
            ((EffectVideoFragment) this.viewHolder.adapter.callback).applyEffect(effectItem);
        } else if (!applied && motionEvent != null && motionEvent == 2 && event.getX() > ((float) this.viewHolder.itemView.getWidth()) && event.getY() > ((float) this.viewHolder.itemView.getHeight())) {
            // Moved past the bottom-right corner of the item
            applied = true;
            EffectItem movedEffectItem = (EffectItem) this.viewHolder.adapter.listEffects.get(this.viewHolder.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue((Object) movedEffectItem, "listEffects[adapterPosition]");
            ((EffectVideoFragment) this.viewHolder.adapter.callback).applyEffect(movedEffectItem);
        }
        // Returning false leaves the event unconsumed, so the view's own click and scroll handling
        // still runs.
        return false;
    }

    public EffectTouchListener(EffectsAdapter.ViewHolder viewHolder, EffectItem effectItem) {
        this.viewHolder = viewHolder;
    }
}
