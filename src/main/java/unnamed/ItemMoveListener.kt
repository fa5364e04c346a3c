/*
 * A single-method callback; the implementer decides how its list and its data change.
 */
package unnamed

/**
 * Moves an item of a list from one position to another.
 */
interface ItemMoveListener {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
