/*
 * Both methods take the same pair of ends, so the screen can play or pause exactly that range.
 */
package unnamed

/** The music screen as a song's range bar sees it: values are the range's ends in ms. */
interface RangeChangeListener {
    fun playRange(start: Number?, end: Number?)

    fun pauseIfPlaying(start: Number?, end: Number?)
}
