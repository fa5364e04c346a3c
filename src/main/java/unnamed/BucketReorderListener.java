/*
 * Moves a dragged item within the buckets list of the selected-video adapter by swapping
 * neighbours one step at a time. It then reports the move to the adapter so the list view animates
 * it.
 */
package unnamed;

import java.util.Collections;

public final class BucketReorderListener implements ItemMoveListener {

    public final PickVideoFragment holder;

    public BucketReorderListener(PickVideoFragment pickVideoFragment) {
        this.holder = pickVideoFragment;
    }

    @Override
    public void onItemMove(int initPosition, int targetPosition) {
        SelectedVideoAdapter adapter = this.holder.selectedAdapter;
        // For example, moving from 1 to 3 swaps (1,2) and then (2,3), so the item lands at 3 and
        // the items at 2 and 3 shift up by one. Equal positions swap nothing but still notify.
        if (initPosition < targetPosition) {
            int i = initPosition;
            while (i < targetPosition) {
                Collections.swap(adapter.buckets, i, i + 1);
                i++;
            }
        } else if (initPosition >= targetPosition + 1) {
            int i = initPosition;
            while (true) {
                Collections.swap(adapter.buckets, i, i - 1);
                if (i == targetPosition + 1) {
                    break;
                }
                i--;
            }
        }
        adapter.notifyItemMoved(initPosition, targetPosition);
    }
}
