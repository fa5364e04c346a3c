/*
 * Files are deleted before onBackPressed and setupViews run. With no adapter nothing is deleted,
 * yet selection mode still ends and setupViews still runs.
 */
package unnamed

import java.io.File

/**
 * The studio's delete confirmation: deletes the selected videos and has them rescanned, leaves
 * selection mode and lists the videos again without them.
 */
class StudioDeleteAction(private val action: SelectToggleAction) : (Int) -> Unit {
    override fun invoke(which: Int) {
        val fragment = action.fragment
        fragment.adapter?.getVideoItems()?.forEach {
            VideoFileHelper.deleteAllFile(File(it.path), fragment.activity)
        }
        fragment.onBackPressed()
        fragment.setupViews()
    }
}
