/*
 * Handles clicks in the music list. Every path reaches MusicFragment by casting
 * owner.adapter.callBack, which throws for any other callback type. Confirming either hands a song
 * back through returnSong, or builds an FFmpeg cut of selectedSong from startPosition to
 * endPosition, stores it as cropTask and in cropTasks, starts it and gives CropResultCallback the
 * fragment. Selecting keeps at most one row selected, redraws the changed rows and plays the
 * clicked song.
 */
package unnamed

import android.view.View
import com.dorvetor.videoslideshow.R
import com.dorvetor.videoslideshow.view.music.Song
import java.io.File

/**
 * action 0 confirms the chosen song, cropping it first if needed; action 1 selects and plays the
 * clicked row.
 */
internal class SongClickListener(
    private val action: Int,
    private val owner: SongAdapter.SongViewHolder,
    private val song: Song,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // A song whose range already spans 0 to its full duration goes straight back, before
            // any check of selectedSong.
            0 -> if (song.startTime == 0L && song.endTime == song.duration) {
                (owner.adapter.callBack as MusicFragment).returnSong(song)
            } else {
                val fragment = owner.adapter.callBack as MusicFragment
                // Without a selected song, only a toast shows, and only while the fragment still
                // has a context.
                if (fragment.selectedSong == null) {
                    val message = fragment.getString(R.string.please_select_audio)
                    fragment.context?.let { ToastHelper.makeCustomToast(it, message).show() }
                } else {
                    fragment.player.pause()
                    // A null token clears every pending callback and message on this handler, so
                    // none of them runs while the crop is prepared.
                    fragment.handler.removeCallbacksAndMessages(null)
                    // The uri must be non-null, because input!! in the command below throws
                    // otherwise.
                    val input = fragment.selectedSong!!.uri
                    // Nothing was cut off: hand back the whole song
                    if (fragment.startPosition == 0 &&
                        fragment.endPosition == fragment.selectedSong!!.duration!!.toInt()
                    ) {
                        fragment.returnSong(fragment.selectedSong!!)
                        return
                    }
                    // mp3 sources write to the mp3 name. Any other source reuses its own
                    // extension, because "-c:a copy" keeps the stream's codec.
                    fragment.outputPath =
                        if (fragment.selectedSong?.uri?.split(".")?.last()?.endsWith("mp3") == true) {
                            // Any file from an earlier crop at this path is deleted before ffmpeg
                            // writes; the -y flag also lets it overwrite.
                            VideoFileHelper.deleteRecursive(File(VideoFileHelper.path(fragment.context, "video_extract.mp3")))
                            VideoFileHelper.path(fragment.context, "video_extract.mp3")
                        } else {
                            VideoFileHelper.deleteRecursive(
                                File(VideoFileHelper.path(fragment.context, "video_extract.mp3-audio.aac"))
                            )
                            // For example, a uri ending in "song.m4a" gives
                            // "video_extract.mp3-audio.m4a", since split keeps the text after the
                            // last dot as the final piece.
                            VideoFileHelper.path(
                                fragment.context,
                                "video_extract.mp3-audio." + fragment.selectedSong?.uri?.split(".")?.last()
                            )
                        }
                    // Positions are in milliseconds. For example, start 1500 and end 4000 give
                    // "-ss 1.5" and "-t 2.5".
                    val start = fragment.startPosition.toDouble()
                    val end = fragment.endPosition.toDouble()
                    val output = fragment.outputPath
                    // Cut the selected range (milliseconds -> seconds) without re-encoding
                    val command = arrayListOf(
                        "-y", "-i", input!!,
                        "-ss", (start / 1000).toString(),
                        "-t", ((end - start) / 1000).toString(),
                        "-vn", "-c:a", "copy", output!!
                    ).toTypedArray()
                    // This is the same length as "-t", but kept in milliseconds.
                    val cropDuration = (fragment.endPosition - fragment.startPosition).toLong()
                    val cropCallback = CropResultCallback(fragment)
                    fragment.cropTask = FFmpegTask(
                        FFmpegTask.FFmpegBuilder(fragment, command, cropDuration, false, cropCallback)
                    )
                    // The task is kept in cropTasks as well as in cropTask.
                    fragment.cropTasks.add(fragment.cropTask)
                    // start runs after the task is recorded, so the task is already in cropTasks
                    // when it begins.
                    fragment.cropTask?.start()
                }
            }
            // Below, firstOrNull returns the earliest selected song in list order, or null when
            // none is selected.
            1 -> {
                //old
                val oldSelectedSong = owner.adapter.songs.firstOrNull {
                    it.selected
                }
                // The previous row is cleared first so that at most one row stays selected.
                if (oldSelectedSong != null && oldSelectedSong != song) {
                    // indexOf finds the old row's position so that only that row is redrawn.
                    val positionSelected = owner.adapter.songs.indexOf(oldSelectedSong)
                    oldSelectedSong.selected = false
                    owner.adapter.notifyItemChanged(positionSelected)
                }

                // Clicking the row that is already selected changes nothing and does not restart
                // playback.
                if (oldSelectedSong != song) {
                    // selected is flipped rather than set, and playing becomes true whatever the
                    // flip gives.
                    song.selected = !song.selected
                    song.playing = true

                    owner.adapter.notifyItemChanged(owner.adapter.songs.indexOf(song))
                    (owner.adapter.callBack as MusicFragment).play(song)
                }
            }
        }
    }

}
