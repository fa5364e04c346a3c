package unnamed

/**
 * The video list screen as the view of its presenter.
 */
interface VideoView
