/*
 * Keeps the loaded songs in one mutable list that callers fill and read directly.
 */
package unnamed

import com.dorvetor.videoslideshow.view.music.Song

/** Holds the device's songs that the music screen loads. */
class SongPresenter : BasePresenter() {
    val songs = arrayListOf<Song>()
}
