package unnamed

/**
 * The effects screen as the view of its presenter: it shows the encode's progress.
 */
interface EffectVideoView : CommandListener
