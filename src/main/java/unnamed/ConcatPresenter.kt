/*
 * Holds the FfmpegCommand objects in tasks. release cancels each of them, empties the list and
 * then calls FFmpegRunner.cancelAll.
 */
package unnamed

/**
 * The pair-video edit list's presenter: it keeps the running join command, which release cancels.
 */
class ConcatPresenter : BasePresenter() {
    val tasks = ArrayList<FfmpegCommand>()

    /** The screen, which shows the command's progress. */
    fun commandListener(): CommandListener? = view as CommandListener?

    override fun release() {
        tasks.forEach { it.cancel() }
        tasks.clear()
        FFmpegRunner.cancelAll()
    }
}
