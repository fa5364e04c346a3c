/*
 * Runs once the join command reports its result, and acts only on the list screen that the
 * presenter holds at that moment.
 */
package unnamed

/**
 * Ends the join of the pair videos: on success the preview opens on the joined file; on failure the
 * loading view goes and the error stays as the command showed it.
 */
class ExportCallback(private val presenter: ConcatPresenter, private val outputPath: String) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, message: String?) {
        // With no view attached to the presenter there is nothing left to update, so the result is
        // dropped.
        val fragment = presenter.view as EditListVideoFragment? ?: return
        fragment.hideLoadingView()
        if (success) {
            fragment.replaceFragment(PreviewFragment.newInstance(outputPath), true)
        }
    }
}
