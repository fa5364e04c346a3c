package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dorvetor.videoslideshow.view.video.EffectsAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class EffectTouchListener implements View.OnTouchListener {
    public final EffectsAdapter.ViewHolder viewHolder;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Integer motionEvent = null;
        if (event != null) {
            motionEvent = event.getAction();
        }
        // Actions 1 and 3 are MotionEvent.ACTION_UP and ACTION_CANCEL, so a touch cancelled by a
        // parent's scroll still applies the effect.
        if ((motionEvent != null && motionEvent == 1) || (motionEvent != null && motionEvent == 3)) {
            EffectItem effectItem = (EffectItem) this.viewHolder.adapter.listEffects.get(this.viewHolder.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue((Object) effectItem, "listEffects[adapterPosition]");
            ((EffectVideoFragment) this.viewHolder.adapter.callback).applyEffect(effectItem);
        } else if (motionEvent != null && motionEvent == 2 && event.getX() > ((float) this.viewHolder.itemView.getWidth()) && event.getY() > ((float) this.viewHolder.itemView.getHeight())) {
            // Moved past the bottom-right corner of the item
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
