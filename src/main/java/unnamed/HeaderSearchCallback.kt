/*
 * Filters the presenter's full song list on each search, so a shorter text widens the results
 * again; the match ignores case, and an empty text shows every song.
 */
package unnamed

/** Shows the loaded songs whose name contains the searched text. */
class HeaderSearchCallback(private val action: MusicFragment.SearchAction) : (String) -> Unit {
    override fun invoke(text: String) {
        val songs = (action.fragment.presenter as SongPresenter).songs
        action.fragment.onFinishGetMusic(ArrayList(songs.filter { it.displayName.contains(text, true) }))
    }
}
