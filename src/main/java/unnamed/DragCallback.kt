/*
 * Allows every drag direction and no swipes. As a dragged item passes over another, it forwards
 * both adapter positions to the listener.
 */
package unnamed

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the items of a grid be dragged in every direction and hands each move to the listener. A drag
 * starts from the adapter's long-press listener, which calls startDrag.
 */
class DragCallback(private val listener: ItemMoveListener) : ItemTouchHelper.Callback() {

    /**
     * The 0 for swipe flags means rows cannot be swiped away, which is why onSwiped is empty.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        listener.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true tells ItemTouchHelper the move is done, so the listener has to reorder
        // the data and notify the adapter.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean = false
}

/** The drag helper under the names the pickers and the edit list use. */
typealias DragHelper = ItemTouchHelper
typealias SelectionHolder = ItemTouchHelper
typealias SelectionHelper = ItemTouchHelper
typealias CallBackHelper = DragCallback
