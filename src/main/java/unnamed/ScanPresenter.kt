/*
 * The list starts empty and is filled and read by the picker; nothing here loads it.
 */
package unnamed

/**
 * The photo picker's presenter: it holds the albums the picker reads.
 */
class ScanPresenter : BasePresenter() {
    val albums = ArrayList<Album>()
}
