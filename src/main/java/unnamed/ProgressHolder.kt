package unnamed

/**
 * The trim screen as the view of its presenter and as a command's listener.
 */
interface ProgressHolder
