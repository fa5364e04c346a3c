/*
 * Runs after each queued FFmpeg command finishes, and once the last pending one succeeds it builds
 * and starts the command that joins the clips. A failure reloads the queue and shows the error
 * text. Each success bumps the shared presenter.progress, and the final step runs only when it
 * equals pendingCommands.size. The final command trims each clip in the sub folder, joins them,
 * loops the audio, overlays any logo images and encodes to outputPath; it is added to
 * presenter.tasks before it starts.
 */
package unnamed

import com.dorvetor.videoslideshow.view.editor.EditorBottomView
import java.io.File

class VideoExportAction(

    @JvmField val presenter: FFmpegCommandQueue,
        transitionType : EditorBottomView.TransitionType,
    private val progressIndex : Int,
    private val borders : ArrayList<LogoItem>,
    private val audioPath : String,
        private val outputPath : String,
        private val speed: Int,
    private val startTime : Long,
    ) : Function2<Boolean, String?, Unit>{

    override fun invoke(isSuccess: Boolean, error: String?) {
        if (!isSuccess) {
            presenter.reload()
            presenter.getMvpView()?.showExportError("$error")

        } else {
            presenter.progress++
            if (presenter.progress == presenter.pendingCommands.size) {
                // listFiles gives no set order, so more than one file is sorted with
                // PathComparator.
                val videosFiles = File(VideoFileHelper.getSubFolder()).listFiles().map { it.absolutePath }

                var inputSorted = ArrayList(videosFiles)
                if (inputSorted.size > 1) {
                    inputSorted.sortWith(PathComparator())
                }
                val inputPaths = inputSorted.toTypedArray()
                // Trim ends in seconds: with speed 2 the first clip keeps 0 to 4.2, middle clips 1
                // to 4.2, the last 1 to 8.
                val pts01 = (speed * 2 + 0.2).toString()
                val pts02 = (speed * 2 + 0.2).toString()
                val pts04 = (speed * 4).toString()
                val list = ArrayList<String>()
                // Both probe limits are set to the largest 32-bit int.
                list.addAll(arrayOf("-analyzeduration", "2147483647", "-probesize", "2147483647").toList())
                inputPaths?.forEachIndexed { _, path ->
                    list.addAll(arrayOf("-i", path).toList())
                }
                // The audio becomes input index inputPaths.size, which the -map below uses;
                // -stream_loop -1 repeats it.
                list.addAll(arrayOf("-stream_loop", "-1", "-i", audioPath).toList())
                if (borders.isNotEmpty()) {
                    // Each logo is a still image looped for 1 second, at input indexes from
                    // inputPaths.size + 1 on.
                    borders.forEachIndexed { _, logo ->
                        list.addAll(arrayOf("-loop", "1", "-t", "1", "-i", logo.path).toList())
                    }
                }
                var filterCommand = ""
                list.add("-filter_complex")
                var outVideo = ""
                // The index-0 test comes before the last-clip case, so a single clip counts as
                // first. With 3 clips this builds
                // "[0]trim=0:4.2[v0];[1]trim=1:4.2[v1];[2]trim=1:8[v2];" and outVideo
                // "[v0][v1][v2]".
                inputPaths?.forEachIndexed { trimIndex, _ ->
                    filterCommand += if (trimIndex > 0 && trimIndex < inputPaths.size - 1) {
                        outVideo += "[v$trimIndex]"
                        "[$trimIndex]trim=1:${pts02}[v$trimIndex];"
                    } else if (trimIndex == 0) {
                        outVideo += "[v$trimIndex]"
                        "[$trimIndex]trim=0:${pts01}[v$trimIndex];"
                    } else {
                        outVideo += "[v$trimIndex]"
                        "[$trimIndex]trim=1:${pts04}[v$trimIndex];"
                    }
                }
                // A trailing semicolon is added only when the logo overlay filters follow.
                filterCommand += "$outVideo" + "concat=n=" + "${inputPaths.size}:v=1:a=0[video]${if (borders.isNotEmpty()) ";" else ""}"
                filterCommand = if (borders.isNotEmpty()) {
                    filterCommand + TransitionFilters.INSTANCE.buildLogoOverlay(inputPaths.size + 1, borders)
                } else {
                    filterCommand
                }
                list.add(filterCommand)
                // Video comes from [video] and audio from the looped input, and -shortest ends the
                // output when the video ends.
                list.addAll(arrayOf("-map", "[video]", "-map", "${inputPaths.size}:a", "-c:v", "libx264", "-preset", "ultrafast", "-c:a", "aac", "-shortest", outputPath).toList())
                val command = FfmpegCommand(presenter.getMvpView(), list.toTypedArray(), startTime, false, true, true, progressIndex, SetTextAction(this))
                presenter.tasks.add(command)
                command.execute()
            }
        }
    }

}
