/*
 * Adds a message display, which may be given null, to the CommandListener calls.
 */
package unnamed

/** The music screen as its song list and its crop command see it. */
interface SongCallback : CommandListener {
    fun showMessage(message: String?)
}
