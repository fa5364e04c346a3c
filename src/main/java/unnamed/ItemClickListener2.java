package unnamed;

import android.view.View;

import com.dorvetor.videoslideshow.R;

public final class ItemClickListener2 implements View.OnClickListener
{
    public final ColorAdapter.ColorViewHolder holder;
    public final ColorItem item;
    
    public ItemClickListener2(final ColorAdapter.ColorViewHolder holder, final ColorItem item) {
        this.holder = holder;
        this.item = item;
    }
    
    /**
     * Moves the single selection to the clicked color and reports its value.
     */
    @Override
    public final void onClick(final View view) {
        final ColorItem[] colors = this.holder.this$0.colors;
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
            if (colorItem != null) {
                // The position is found before clearing the flag, so it refers to the old
                // selection.
                final int position = Preconditions.indexOf(this.holder.this$0.colors, colorItem);
                colorItem.selected = false;
                this.holder.this$0.b(position);
            }
            this.item.selected = true;
            final View itemView = this.holder.itemView;
            Intrinsics.a(itemView, "itemView");
            // Only the new item's view is highlighted here.
            itemView.setBackgroundColor(ColorResolver.getColor(itemView.getContext(), R.color.colorAccent));
            this.holder.this$0.callback.invoke(this.item.color);
        }
    }
}
