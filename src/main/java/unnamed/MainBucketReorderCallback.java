/*
 * Applies a drag move in the folder picker by shifting the selected adapter's buckets, then
 * reports that single move to the adapter.
 */
package unnamed;

import java.util.Collections;

public final class MainBucketReorderCallback implements ItemMoveListener {
    public final FolderPickFragment owner;

    public MainBucketReorderCallback(FolderPickFragment folderPickFragment) {
        owner = folderPickFragment;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        SelectedPhotoAdapter adapter = owner.selectedAdapter;
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(adapter.buckets, i, i + 1);
            }
        } else {
            // Neighbour swaps move one bucket and slide the rest by one. For example, moving 3 to
            // 0 swaps (3,2), (2,1), (1,0).
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(adapter.buckets, i, i - 1);
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
    }
}
