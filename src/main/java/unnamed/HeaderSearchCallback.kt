package unnamed

/** Shows the loaded songs whose name contains the searched text. */
class HeaderSearchCallback(private val action: MusicFragment.ResetPlayerAction) : (String) -> Unit {
    override fun invoke(text: String) {
        val songs = (action.view.presenter as SongPresenter).songs
        action.view.onFinishGetMusic(ArrayList(songs.filter { it.displayName.contains(text, true) }))
    }
}
