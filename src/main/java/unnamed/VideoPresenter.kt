/*
 * Adds a mutable list of video groups to its base presenter; the list is empty at creation.
 */
package unnamed

/**
 * Holds the device videos of the list screen, grouped by folder.
 */
class VideoPresenter : BasePresenter() {
    val folders = mutableListOf<VideoGroup>()
}
