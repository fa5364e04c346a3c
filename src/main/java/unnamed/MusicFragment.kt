/*
 * Lets the user pick a music track from the device, play a range of it and hand the choice back to
 * a target fragment. loadSongs queries MediaStore through the SongPresenter and passes the results
 * to onFinishGetMusic, which fills the adapter. play loads a track into the single MediaPlayer
 * asynchronously, and onPrepared starts it. startPosition and endPosition bound playback:
 * progressRunnable polls through handler every 200 ms and pauses and rewinds at the end.
 * confirmSelection copies the current song with outputPath and the range length, and returnSong
 * delivers it before leaving through the activity's back press.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.SlideShowApplication
import com.dorvetor.videoslideshow.common.BaseHeaderView
import com.dorvetor.videoslideshow.view.music.Song
import kotlinx.android.synthetic.main.fragment_music.*
import java.io.File
import java.io.IOException

class MusicFragment: BaseFragment(), SongCallback, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, RangeChangeListener, RangeFinalListener {

    override fun isOverlay(): Boolean = false

    /**
     * One player serves every track and is released in onDestroyView.
     */
    @JvmField val player = MediaPlayer()

    private val songs by lazy { arrayListOf<Song>() }

    private val songAdapter by lazy { SongAdapter(this) }

    /**
     * The song whose source was last loaded into the player; it is reset to null when loading
     * fails, so the next tap reloads it.
     */
    @JvmField var currentSong: Song? = null

    val selectedSong get() = currentSong

    /**
     * Goes into the data path slot of the song returned by confirmSelection.
     */
    var outputPath = ""

    var cropTask: CancelableData? = null

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     */
    @JvmField val handler = Handler()

    /**
     * In milliseconds, together with endPosition; progressRunnable stops playback at endPosition
     * and rewinds to startPosition.
     */
    var startPosition = 0

    var endPosition = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_music
    }

    override fun setupPlayer() {
        player.setOnCompletionListener(this)

        player.setOnPreparedListener(this)
    }

    override fun setupHeader() {
        headerView?.let { header ->
            header.setRightAction(R.drawable.ic_search_white_24dp, SearchAction(header, this))
        }

        headerView?.let { header ->
            header.setLeftAction(action = {
                onBackPressed()
            })
        }

        rcv_music.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Runs after prepareAsync finishes; progress polling starts 200 ms after playback begins.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        mp?.start()

        handler.postDelayed(progressRunnable, 200)
    }

    /**
     * Rewinds to the range start and clears the adapter's playing state;
     * removeCallbacksAndMessages(null) drops every pending post, including progressRunnable.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        mp?.seekTo(startPosition)
        mp?.pause()

        songAdapter.clearPlaying()

        handler.removeCallbacksAndMessages(null)
    }

    override fun setBusy(busy: Boolean) = if (busy) resetProgress() else hideLoading()

    override fun onProgressChanged(progress: Int) = updateProgress(progress)

    /**
     * Besides showing the toast, this leaves the screen.
     */
    override fun showMessage(message: String?) {
        val text = message.toString()
        context?.let {
            ToastHelper.makeCustomToast(it, text).show()
        }

        activity?.onBackPressed()
    }

    override fun loadSongs() {
        val songPresenter = presenter as SongPresenter?
        if (songPresenter != null) {
            songPresenter.songs.clear()

            // Keeps only rows that MediaStore flags as music.
            val selection = "${android.provider.MediaStore.Audio.Media.IS_MUSIC} != 0"
            val projection = arrayOf(
                android.provider.MediaStore.Audio.Media._ID,
                android.provider.MediaStore.Audio.Media.ARTIST,
                android.provider.MediaStore.Audio.Media.TITLE,
                android.provider.MediaStore.Audio.Media.DATA,
                android.provider.MediaStore.Audio.Media.DISPLAY_NAME,
                android.provider.MediaStore.Audio.Media.DURATION
            )
            val cursor = SlideShowApplication.instance.contentResolver?.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, null, null)
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Column indices follow the projection order, so index 3 is DATA. Rows whose
                    // file no longer exists are skipped.
                    val file = File(cursor.getString(3))
                    if (file.exists()) {
                        val id = cursor.getString(0)
                        val artist = cursor.getString(1) ?: ""
                        val title = cursor.getString(2) ?: ""
                        val data = cursor.getString(3) ?: ""
                        val displayName = cursor.getString(4) ?: ""
                        // A null duration becomes 0. The last duration argument fills the same
                        // slot that confirmSelection later sets to the range length.
                        val duration = cursor.getString(5)?.toLong() ?: 0L

                        songPresenter.songs.add(Song(id, null, artist, title, data, displayName, duration, 0L, duration, false, false))
                    }
                }

                cursor.close()
                // The results go to whichever view the presenter has attached, which must be a
                // MusicFragment.
                val songView = songPresenter.getAttachedView()
                if (songView != null) {
                    (songView as MusicFragment).onFinishGetMusic(songPresenter.songs)
                }
            }
        }
    }

    /**
     * The adapter is attached only here, after the first load. The empty view shows when the list
     * has no songs.
     */
    fun onFinishGetMusic(musicList: ArrayList<Song>) {
        songs.clear()
        songs.addAll(musicList)
        rcv_music.adapter = songAdapter
        songAdapter.updateSongs(songs)
        no_music_view.visibility = if (songs.size == 0) View.VISIBLE else View.GONE
    }

    /**
     * Hides the keyboard, then calls the target fragment's onActivityResult directly with request
     * code 1, passing the song under "key_music" inside a Bundle under "key_extract".
     */
    fun returnSong(song: Song) {
        handler.removeCallbacksAndMessages(null)

        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        val view = activity?.currentFocus
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        this.currentSong = song
        currentSong?.let {
            val intent = Intent()
            val data = Bundle()
            data.putParcelable("key_music", it)
            intent.putExtra("key_extract", data)
            targetFragment?.onActivityResult(1, Activity.RESULT_OK, intent)
        }

        activity?.onBackPressed()
    }

    /**
     * Resets the range to the whole track, whose MediaStore duration is in milliseconds. Tapping
     * the same uri toggles pause and resume; a new uri resets the player and prepares it
     * asynchronously.
     */
    fun play(song: Song) {
        endPosition = song.duration.toInt()
        startPosition = 0

        if (currentSong?.uri == song.uri) {
            if (player.isPlaying) {
                player.pause()
            } else {
                player.start()

                handler.postDelayed(progressRunnable, 200)
            }
        } else {
            // Any failure shows a toast and clears currentSong without replacing it with the new
            // song.
            try {
                player.reset()
                player.setDataSource(song.uri)
                player.prepareAsync()
            } catch (e: IOException) {
                val message = getString(R.string.file_not_found)
                context?.let {
                    ToastHelper.makeCustomToast(it, message).show()
                }
                currentSong = null
                return
            } catch (e: Exception) {
                e.printStackTrace()
                context?.let { ToastHelper.makeCustomToast(it, getString(R.string.file_not_found)).show() }
                currentSong = null
                return
            }
        }

        // Reached only when the same song was toggled or the new source loaded without throwing.
        currentSong = song
    }

    /**
     * Does nothing unless both bounds are given and a song is loaded. For example, start 5000 and
     * end 15000 plays about 10 s, then progressRunnable pauses the player and rewinds it to 5000.
     */
    override fun playRange(start: Number?, end: Number?) {
        if (start != null && end != null && currentSong != null) {
            startPosition = start.toInt()
            endPosition = end.toInt()
            player.seekTo(startPosition)
            player.start()

            handler.postDelayed(progressRunnable, 200)
        }
    }

    /**
     * Same as the Number overload but without null checks on the bounds.
     */
    fun playRange(start: Long, end: Long) {
        if (currentSong != null) {
            startPosition = start.toInt()
            endPosition = end.toInt()
            player.seekTo(startPosition)
            player.start()

            handler.postDelayed(progressRunnable, 200)
        }
    }

    /**
     * The bounds are ignored; this only pauses playback and stops polling.
     */
    override fun pauseIfPlaying(start: Number?, end: Number?) {
        if (player.isPlaying) {
            handler.removeCallbacksAndMessages(null)
            player.pause()
        }
    }

    override fun confirmSelection() {
        // For example, a range of 5000 to 15000 gives a length of 10000. With no current song,
        // song is null and the !! below throws.
        val song = currentSong?.run { copy(id, background, artist, title, outputPath, displayName, duration, startTime, (endPosition - startPosition).toLong(), selected, playing) }

        returnSong(song!!)
    }

    /**
     * Rewinds to the range start so playback resumes from there, and stops polling before the
     * fragment is stopped.
     */
    override fun onStop() {
        if (player.isPlaying) {
            player.seekTo(startPosition)
            player.pause()

            songAdapter.clearPlaying()
        }

        handler.removeCallbacksAndMessages(null)

        super.onStop()
    }

    override fun onDestroyView() {
        if (player.isPlaying) {
            player.stop()
        }
        // The player is released here, so no player call should follow on this instance.
        player.release()

        super.onDestroyView()
    }

    // Stops playback once the selected end position is reached, otherwise polls again
    @JvmField val progressRunnable: Runnable = object : Runnable { override fun run() {
        // Polling is every 200 ms, so playback can pass endPosition by up to about that much
        // before it pauses.
        if (player.currentPosition >= endPosition) {
            player.pause()

            player.seekTo(startPosition)

            songAdapter.clearPlaying()
            // Clears every pending post so that no stale copy of this runnable reschedules itself.
            handler.removeCallbacksAndMessages(null)
        } else {
            handler.postDelayed(this, 200)
        }
    } }

    /**
     * Hides the keyboard, cancels every crop task (null entries are skipped) and stops polling
     * before delegating to the activity. Returning true marks the press as handled.
     */
    override fun onBackPressed(): Boolean {
        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        val view = activity?.currentFocus

        if (view != null) {
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        cropTasks.forEach {
            it?.cancel()
        }

        handler.removeCallbacksAndMessages(null)

        activity?.onBackPressed()
        return true
    }

    override fun getTitle(): String =
        getString(R.string.music)

    override fun createPresenter(): BasePresenter = SongPresenter()

    var cropTasks = arrayListOf<CancelableData?>()

    /**
     * Runs as the header's right action: it rewinds and pauses the player, clears the selection,
     * then switches the header into search mode with a callback that wraps this action.
     */
    class SearchAction(val baseHeaderView: BaseHeaderView, val fragment: MusicFragment): () -> Unit {
        override fun invoke() {
            fragment.player.seekTo(0)
            fragment.player.pause()

            fragment.songAdapter.clearSelection()
            baseHeaderView.enableSearch(HeaderSearchCallback(this))
        }
    }

    companion object {
        /**
         * Stores startPath under "key_path" in the fragment arguments.
         */
        fun newInstance(startPath: String?): MusicFragment {
            val fragment = MusicFragment()

            val data = Bundle()
            data.putString("key_path", startPath)
            fragment.arguments = data

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("key_path")
        }
    }
}
