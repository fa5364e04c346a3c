/*
 * Any direction other than 0 steps up. Setting progress clamps to the bar's range and fires its
 * change listener.
 */
package unnamed

/**
 * One step of the text size: direction 0 down, 1 up, through the popup's size bar.
 */
class SizeStepper(private val direction: Int, private val popup: AddTextPopup) : Runnable {
    override fun run() {
        val seekBar = popup.sizeSeekBar ?: return
        seekBar.progress += if (direction == 0) -1 else 1
    }
}
