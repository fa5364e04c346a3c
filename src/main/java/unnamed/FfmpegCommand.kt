/*
 * Runs one FFmpeg command off the main thread and reports the result to a listener and a callback.
 * FfmpegCommand is a thin handle: execute builds a fresh CommandTask, and isRunning and cancel act
 * on the newest one. The task holds a partial wake lock from onPreExecute until it finishes or is
 * cancelled. It turns FFmpeg info log lines that carry time= into percentages for
 * onProgressUpdate, and onPostExecute maps the exit code to the callback.
 */
package unnamed

import android.content.Context
import android.os.AsyncTask
import android.os.PowerManager
import android.widget.Toast
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.LogMessage
import com.dorvetor.videoslideshow.SlideShowApplication
import kotlin.math.min

class FfmpegCommand(
    private val listener: CommandListener?,
    private val command: Array<String>,
    private val timeout: Long = 0,
    private val isVerbose: Boolean = true,
    private val showProgress: Boolean = false,
    private val keepScreenOn: Boolean = false,
    private val threads: Int,
    private val callback: (status: Boolean, message: String?) -> Unit
) {

    private var task: CommandTask? = null

    /**
     * start the ffmpeg command
     */
    fun execute() {
        // An AsyncTask can run only once, so each call builds a new task. An earlier task is then
        // no longer reachable, and isRunning and cancel affect only the newest.
        task = CommandTask(
            listener, command, timeout, isVerbose,
            showProgress, keepScreenOn, threads, callback
        )
        task?.execute()
    }

    /**
     * @return is command active
     */
    fun isRunning(): Boolean {
        return task?.status == AsyncTask.Status.RUNNING
    }

    /**
     * stop command
     */
    fun cancel() {
        // With true the worker thread is interrupted, and AsyncTask then calls onCancelled instead
        // of onPostExecute.
        task?.cancel(true)
    }

    @Suppress("DEPRECATION")
    private class CommandTask(
        private val listener: CommandListener?,
        private val command: Array<String>,
        private val timeout: Long,
        private val isVerbose: Boolean,
        private val showProgress: Boolean,
        private val keepScreenOn: Boolean,
        threads: Int,
        private val callback: (status: Boolean, message: String?) -> Unit
    ) : AsyncTask<Void, Int, Int>() {
        private val powerManager =
            SlideShowApplication.instance.getSystemService(Context.POWER_SERVICE) as PowerManager
        private val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "My Lock")
        /**
         * Scale applied to the elapsed fraction before it becomes a percentage. With threads = 1
         * it is 0.8 and with threads = 2 it is 0.4, so one run reports at most 80 or 40 percent.
         */
        private var percent = 4f / (5f * threads)
        private var started = false

        init {
            "percent = $percent"
        }

        override fun doInBackground(vararg params: Void?): Int {
            // The callback is registered with the library right before the run starts. Only
            // AV_LOG_INFO lines are parsed for progress; the other listed levels go straight to
            // printLog.
            Config.enableLogCallback { message ->
                when (message.level) {
                    com.arthenica.mobileffmpeg.Level.AV_LOG_INFO -> {
                        val line = message.text
                        line.split("fps=")
                        try {
                            // Progress is computed only for a positive timeout, which acts as the
                            // total duration in the same milliseconds as the parsed time.
                            if (timeout > 0) {
                                if (message.text.contains("fps=")) {
                                    // Converts time=hh:mm:ss.xx to whole milliseconds as text by
                                    // folding each colon part into seconds: 00:01:05.50 gives 0,
                                    // then 1, then 65.5 seconds, which becomes 65500. A
                                    // non-numeric field throws and is caught below.
                                    val numbers: String = line.substringAfter("time=").substringBefore(" ").split(":").fold(0.0) { t, part -> t * 60 + part.toDouble() }.times(1000).toLong().toString()
                                    // Sets how many fraction digits are kept: twice the digit
                                    // count of timeout plus three, capped at 100. For example, a
                                    // timeout of 60000 allows 16.
                                    val value = ("$timeout".length + 3) * 2
                                    val ignore = (if(value > 100) 100 else value)
                                    val time = if (numbers.contains(".")) {
                                        numbers.split(".").first().toDouble() + ("0." + numbers.split(".").last().substring(
                                            0, min(numbers.split(".").last().length, ignore)
                                        )).toDouble()
                                    } else {
                                        numbers.toDouble()
                                    }
                                    // This local percent shadows the field scale. It is the
                                    // elapsed fraction times the scale, capped at 1, as an integer
                                    // percentage. For example, time 5500, timeout 10000 and
                                    // threads 1 give 0.55 × 0.8 = 0.44, which becomes 44.
                                    val percent = (min((time / (timeout.toDouble())) * percent, 1.0) * 100).toInt()
                                    if (isVerbose) {
                                        // The first line with both frame= and fps= marks the start
                                        // of encoding. The started flag keeps this block to one
                                        // run.
                                        if (!started && message.text.contains("frame=") && message.text.contains("fps=")
                                        ) {
                                            started = true
                                            if(keepScreenOn){
                                                wakeLock.acquire()
                                            }
                                            if(listener is SignalsContract){
                                                (listener as SlideshowEditorFragment).showProgress()
                                            }
                                        }
                                        if (showProgress && percent < 100) {
                                            publishProgress(percent)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A malformed line only loses its progress update, and logging
                            // continues.
                            e.printStackTrace()
                        }
                        printLog(message)
                    }
                    com.arthenica.mobileffmpeg.Level.AV_LOG_DEBUG -> printLog(message)
                    com.arthenica.mobileffmpeg.Level.AV_LOG_TRACE -> printLog(message)
                    com.arthenica.mobileffmpeg.Level.AV_LOG_VERBOSE -> printLog(message)
                    com.arthenica.mobileffmpeg.Level.AV_LOG_WARNING -> printLog(message)
                    com.arthenica.mobileffmpeg.Level.AV_LOG_ERROR -> printLog(message)
                    com.arthenica.mobileffmpeg.Level.AV_LOG_FATAL -> printLog(message)
                    com.arthenica.mobileffmpeg.Level.AV_LOG_PANIC -> printLog(message)
                    else -> {/*do nothing*/
                    }
                }
            }
            // Blocks until FFmpeg exits and returns its exit code, which onPostExecute receives.
            return FFmpegRunner.execute(command)
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            started = true
            if(listener is SignalsContract){
                (listener as SlideshowEditorFragment).hideProgress()
            }
            if(listener is ProgressHolder){
                (listener as VideoTrimFragment).hideProgress()
            }
            // Exit code 0 reports success. Exit code 255 reports failure with no message and no
            // toast. Any other code reports the last FFmpeg error, clears the busy state and shows
            // that error as a long toast.
            val errorMessage: String?
            if (result == 0) {
                errorMessage = null
                callback(true, errorMessage)
            } else {
                if (result == 255) {
                    errorMessage = null
                    callback(false, errorMessage)
                } else {
                    callback(false, FFmpegRunner.lastErrorMessage())
                    listener?.setBusy(false)
                    errorMessage = FFmpegRunner.lastErrorMessage()
                    Toast.makeText(SlideShowApplication.instance, errorMessage, Toast.LENGTH_LONG).show()
                }
            }
            wakeLock.release()
        }

        // A cancelled task skips onPostExecute, so the wake lock is released here.
        override fun onCancelled(result: Int?) {
            super.onCancelled(result)
            wakeLock.release()
        }

        private fun printLog(message: LogMessage) {
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // Runs on the main thread before doInBackground, and keeps the CPU awake while the
            // screen may turn off.
            wakeLock.acquire()
            if (isVerbose) {
                listener?.setBusy(true)
            }
        }

        override fun onProgressUpdate(vararg values: Int?) {
            super.onProgressUpdate(*values)
            // Only the first value is forwarded, since publishProgress passes one percentage per
            // call.
            values[0]?.let { listener?.setProgress(it) }
        }
    }
}
