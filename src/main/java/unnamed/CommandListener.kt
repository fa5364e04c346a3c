package unnamed

/**
 * A screen that shows a running command: busy while it runs, and its progress in percent.
 */
interface CommandListener {
    fun setBusy(busy: Boolean)

    fun onBusyChanged(busy: Boolean) = setBusy(busy)

    fun onItemSelected(index: Int)

    fun setProgress(progress: Int) = onItemSelected(progress)

    fun onProgress(progress: Int) = onItemSelected(progress)
}
