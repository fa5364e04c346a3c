/*
 * Declares no new type; both names resolve to TouchAreaExpander when compiled, so either name can
 * be used interchangeably.
 */
package unnamed

/** The touch-area runnable under the names the edit list and the selected-video strip use. */
typealias ExpandTouchAreaRunnable = TouchAreaExpander
typealias DelegateRunnable = TouchAreaExpander
