/*
 * Handles a tap on an effect row. It looks for the first effect marked shuffled, and if the tapped
 * effect is a different one, it toggles the tapped effect and clears the old mark. It then
 * refreshes both rows and hands the tapped item to the adapter's callback.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class EffectClickListener implements View.OnClickListener {
    public final EffectAdapter.EffectViewHolder adapterHolder;
    public final EditorBottomItem item;

    public EffectClickListener(EffectAdapter.EffectViewHolder effectViewHolder, EditorBottomItem editorBottomItem) {
        this.adapterHolder = effectViewHolder;
        this.item = editorBottomItem;
    }

    @Override
    public final void onClick(View view) {
        // Find the item that is currently marked.
        EditorBottomItem editorBottomItem;
        Iterator<EditorBottomItem> it = this.adapterHolder.adapter.getListEffects().iterator();
        while (true) {
            if (!it.hasNext()) {
                editorBottomItem = null;
                break;
            }
            EditorBottomItem next = it.next();
            if (next.shuffled) {
                editorBottomItem = next;
                break;
            }
        }
        // Tapping the first marked item changes nothing and does not call the callback.
        if (!Intrinsics.areEqual(editorBottomItem, this.item)) {
            EditorBottomItem editorBottomItem2 = this.item;
            // Toggled rather than set, so an unmarked tapped item becomes marked.
            editorBottomItem2.shuffled = !editorBottomItem2.shuffled;
            if (editorBottomItem != null) {
                editorBottomItem.shuffled = false;
            }
            this.adapterHolder.adapter.notifyItemChanged(this.adapterHolder.adapter.getListEffects().indexOf(editorBottomItem));
            EffectAdapter.EffectViewHolder effectViewHolder = this.adapterHolder;
            // The tapped row is refreshed at the holder's own adapter position, read at tap time.
            effectViewHolder.adapter.notifyItemChanged(effectViewHolder.getAdapterPosition());
            this.adapterHolder.adapter.getCallback().invoke(this.item);
        }
    }
}
