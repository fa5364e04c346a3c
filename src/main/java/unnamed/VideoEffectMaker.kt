/*
 * Swaps edited images with their originals on disk and encodes the numbered images in the app
 * directory into an MP4 slideshow with ffmpeg. EncodeTask first swaps the files on a background
 * thread, then on the main thread builds the command and starts an FFmpegTask, recording it in the
 * job list it was given. ImageSwapTask performs only the swap. The outer class holds the current
 * encode task, the started jobs and the images.
 */
package unnamed

import android.os.AsyncTask
import java.io.File

class VideoEffectMaker : TaskListBase() {

    class EncodeTask(
        private val bitmaps: ArrayList<BitmapItem>,
        private val listFFmpeg: ArrayList<FFmpegTask>,
        @JvmField val callback: CommandListener?,
        private val durationMs: Long,
        private val timeoutMs: Long,
        private val audioPath: String?,
        @JvmField val resultCallback: (path: Boolean, result: String) -> Unit
    ) :
        AsyncTask<Void, Void, Any?>() {

        /**
         * Each item with a savedPath exchanges files with its path through a timestamped temporary
         * name; items without one are left alone.
         */
        override fun doInBackground(vararg params: Void?): Any? {
            bitmaps.forEach {
                if (it.savedPath != null) {
                    val temporaryPath =
                        VideoFileHelper.getAppDir() + "/ef_" + System.currentTimeMillis() + ".jpg"
                    val newFirst = it.savedPath!!
                    val oldFirst = it.path

                    // swapping two instances
                    VideoFileHelper.renameFile(temporaryPath, oldFirst)
                    VideoFileHelper.renameFile(oldFirst, newFirst)
                    VideoFileHelper.renameFile(newFirst, temporaryPath)

                    // After the file exchange, savedPath and the shown image trade places to match.
                    it.savedPath = oldFirst
                    it.setImage(newFirst)
                }
            }
            // The app directory is the result handed to onPostExecute as the image folder.
            return VideoFileHelper.getAppDir()
        }

        override fun onPostExecute(result: Any?) {
            result as String

            super.onPostExecute(result)

            val savePath =
                VideoFileHelper.getDataFolder() + "/video_effect_" + System.currentTimeMillis() + ".mp4"
            // Audio is added as a second input only when its path is set and the file exists.
            val isAudioExists = audioPath != null && File(audioPath).exists()
            val audioOrNull: String? = if (isAudioExists) {
                audioPath
            } else {
                null
            }
            // Seconds each image stays on screen: durationMs 2500 gives 2.5, so the input rate is
            // 1/2.5 frames per second.
            val duration = durationMs.toFloat() / 1000.0f
            // Images are read as 0.jpg, 1.jpg and so on in that folder, starting at 0.
            val reversePaths = result + "/%d.jpg"

            val inputCmd =
                arrayListOf("-framerate", "1/$duration", "-start_number", "0", "-i", reversePaths)
            if (audioOrNull != null) {
                val addedAudio = arrayListOf(
                    "-i",
                    audioOrNull
                )

                inputCmd.addAll(addedAudio)
            }
            // Output is x264 at 30 fps; -shortest stops at the shorter of the image and audio
            // streams.
            val outputCmd = arrayListOf(
                "-async",
                "1",
                "-vsync",
                "1",
                "-c:v",
                "libx264",
                "-preset",
                "ultrafast",
                "-q:v",
                "3",
                "-r",
                "30",
                "-shortest",
                savePath
            )
            inputCmd.addAll(outputCmd)

            val cmd = inputCmd.toTypedArray()

            val job = FFmpegTask(
                FFmpegTask.FFmpegBuilder(
                    callback, cmd,
                    timeoutMs,
                    callBack = EncodeResultCallback(this, savePath)
                )
            )
            job.start()
            // Added to the caller's job list after it has started.
            listFFmpeg.add(job)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // Reports busy before the background swap begins.
            callback?.onBusyChanged(true)
        }
    }

    class ImageSwapTask(private val bitmaps: ArrayList<BitmapItem>) : AsyncTask<Void, Void, Any?>() {

        /**
         * Same swap as EncodeTask without encoding; it returns null and has no completion step.
         */
        override fun doInBackground(vararg params: Void?): Any? {
            bitmaps.forEach {
                if (it.savedPath != null) {
                    val temporaryPath =
                        VideoFileHelper.getAppDir() + "/ef_" + System.currentTimeMillis() + ".jpg"
                    val newFirst = it.savedPath!!
                    val oldFirst = it.path

                    // swapping two instances
                    VideoFileHelper.renameFile(temporaryPath, newFirst)
                    VideoFileHelper.renameFile(newFirst, it.path)
                    VideoFileHelper.renameFile(oldFirst, temporaryPath)

                    it.savedPath = oldFirst
                    it.setImage(newFirst)
                }
            }

            return null
        }
    }

    var encodeTask: EncodeTask? = null
    var jobs = ArrayList<FFmpegTask>()
    var bitmaps = ArrayList<BitmapItem>()
}
