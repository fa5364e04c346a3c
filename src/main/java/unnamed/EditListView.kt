/*
 * Adds onPlayerPrepared to CommandListener and makes setBusy empty by default, so onBusyChanged
 * has no effect.
 */
package unnamed

/**
 * The pair-video edit list as its presenter's command sees it. The screen shows its own loading
 * view while the join runs, so the busy state changes nothing more.
 */
interface EditListView : CommandListener {
    override fun setBusy(busy: Boolean) {}

    fun onPlayerPrepared()
}

/** The pair-video edit list's grid. */
typealias EditListVideoAdapter = EditVideoAdapter
