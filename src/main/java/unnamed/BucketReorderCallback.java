/*
 * Reorders the edit fragment's adapter items when a row is dragged, then reports the move to the
 * adapter.
 */
package unnamed;

import java.util.Collections;

public final class BucketReorderCallback implements ItemMoveListener {
    public final EditListVideoFragment owner;

    public BucketReorderCallback(EditListVideoFragment editListVideoFragment){
        owner = editListVideoFragment;
    }
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        final EditVideoAdapter adapter = EditListVideoFragment.getEditAdapterOf(owner);
        // Adjacent swaps shift every item in between by one. For example, moving 1 to 4 swaps
        // (1,2), (2,3), (3,4), so the list matches a single move notification.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(adapter.items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(adapter.items, i, i - 1);
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
    }
}
