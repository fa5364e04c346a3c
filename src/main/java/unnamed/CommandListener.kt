/*
 * Implementers need only setBusy and onProgressChanged; the other three methods forward to them by
 * default.
 */
package unnamed

/**
 * A screen that shows a running command: busy while it runs, and its progress in percent.
 */
interface CommandListener {
    fun setBusy(busy: Boolean)

    fun onBusyChanged(busy: Boolean) = setBusy(busy)

    fun onProgressChanged(progress: Int)

    fun setProgress(progress: Int) = onProgressChanged(progress)

    fun onProgress(progress: Int) = onProgressChanged(progress)
}
