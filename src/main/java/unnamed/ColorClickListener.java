/*
 * Runs when a colour row is tapped. It scans the adapter's colour array for the selected item,
 * clears that item and refreshes its row, then marks the tapped item and paints its row in the
 * accent colour. Last, it passes the tapped item's colour string to the adapter's callback. The
 * selection lives only in the selected flags of the items in that array.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorvetor.videoslideshow.R;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class ColorClickListener implements View.OnClickListener
{
    public final ColorPickerAdapter.ColorViewHolder holder;
    public final ColorItem item;
    
    public ColorClickListener(final ColorPickerAdapter.ColorViewHolder holder, final ColorItem item) {
        this.holder = holder;
        this.item = item;
    }
    
    /**
     * Moves the single selection to the clicked color and reports its value.
     */
    @Override
    public final void onClick(final View view) {
        // The adapter's array is read on every tap, so an array that has been replaced is seen.
        final ColorItem[] colors = this.holder.adapter.colors;
        final int length = colors.length;
        int i = 0;
        ColorItem colorItem;
        // Finds the first selected color, or null when none is selected.
        while (true) {
            colorItem = null;
            if (i >= length) {
                break;
            }
            final ColorItem candidate = colors[i];
            if (candidate.selected) {
                colorItem = candidate;
                break;
            }
            ++i;
        }
        // Clicking the color that is already selected does nothing.
        if (!Intrinsics.areEqual(colorItem, this.item)) {
            // With no earlier selection, only the tapped item changes.
            if (colorItem != null) {
                // The position is found before clearing the flag, so it refers to the old
                // selection.
                final int position = ArraysKt.indexOf(this.holder.adapter.colors, colorItem);
                // indexOf compares with equals, which ColorItem does not override, so it finds the
                // very object the scan found.
                colorItem.selected = false;
                this.holder.adapter.notifyItemChanged(position);
            }
            // The tapped row is not refreshed through the adapter; its background is set directly
            // below.
            this.item.selected = true;
            final View itemView = this.holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // Only the new item's view is highlighted here.
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
            this.holder.adapter.callback.invoke(this.item.color);
        }
    }
}
