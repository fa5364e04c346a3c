/*
 * Takes no arguments; the implementer reads the range from its own state.
 */
package unnamed

/** Takes the chosen range of the current song. */
interface RangeFinalListener {
    fun confirmSelection()
}
