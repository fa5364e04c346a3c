/*
 * Finds the adapter through the row's RecyclerView parent and moves the single selection onto the
 * tapped item. It then redraws every row and hands the item's path on.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Picks the tapped frame: only it stays selected, and its path goes to the adapter's callback.
 */
public final class BackgroundClickListener implements View.OnClickListener {
    public final BackgroundAdapter.BackgroundViewHolder holder;
    public final BackgroundItem item;

    public BackgroundClickListener(BackgroundAdapter.BackgroundViewHolder holder, BackgroundItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The row must still be attached: a detached row has a null parent, and this line throws.
        BackgroundAdapter adapter = (BackgroundAdapter) ((RecyclerView) holder.itemView.getParent()).getAdapter();
        for (BackgroundItem other : adapter.items) {
            // The comparison is by identity, so an equal but separate item stays unselected.
            other.selected = other == item;
        }
        // Refreshes the whole list, because the position of the row selected before is not
        // tracked.
        adapter.notifyDataSetChanged();
        adapter.callback.invoke(item.getPath());
    }
}
