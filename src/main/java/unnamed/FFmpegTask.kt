/*
 * Runs one FFmpeg command on an AsyncTask and reports the result through a (success, error)
 * callback. FFmpegBuilder holds the settings. start() makes a new FFmpegAsyncTask each time, and
 * isRunning() and cancel() act only on the latest one. In the task, onPreExecute takes a partial
 * wake lock and may mark the listener busy. doInBackground registers the statistics listener and
 * runs the command. onPostExecute turns the exit code into a callback, and onCancelled clears the
 * busy state.
 */
package unnamed

import android.content.Context
import android.os.AsyncTask
import android.os.PowerManager
import com.arthenica.mobileffmpeg.Config
import com.dorvetor.videoslideshow.SlideShowApplication

class FFmpegTask(builder: FFmpegBuilder) {
    private val listener = builder.view
    val cmd = builder.cmd
    private val totalDuration = builder.totalDuration
    private val showProgress = builder.isShowProgress
    private val callBack = builder.callBack
    private var task: FFmpegAsyncTask? = null

    data class FFmpegBuilder(
        val view: CommandListener? = null,
        val cmd: Array<String>,
        val totalDuration: Long = 1L,
        val isShowProgress: Boolean = true,
        val callBack: (Boolean, String?) -> Unit,
    )

    /**
     * A new AsyncTask is built on each call because an AsyncTask can execute only once. An earlier
     * task is not cancelled, only forgotten.
     */
    fun start() {
        task = FFmpegAsyncTask(listener, cmd, totalDuration, showProgress, callBack)
        task?.execute()
    }

    /**
     * This is false before start() and after the task has finished, since the status is then
     * PENDING or FINISHED.
     */
    fun isRunning() = task?.status == AsyncTask.Status.RUNNING

    /**
     * cancel(true) may interrupt the background thread. A cancelled task then gets onCancelled
     * instead of onPostExecute.
     */
    fun cancel() {
        task?.cancel(true)
    }

    class FFmpegAsyncTask(
        private val listener: CommandListener?,
        private val cmd: Array<String>,
        @JvmField val totalDuration: Long,
        @JvmField val showProgress: Boolean,
        private val callBack: (Boolean, String?) -> Unit,
    ) :
        AsyncTask<Void, Int, Int>() {
        private val powerManager: PowerManager =
            SlideShowApplication.instance.getSystemService(Context.POWER_SERVICE) as PowerManager
        /**
         * Each task has its own wake lock. It is acquired once in onPreExecute and released once
         * in either onPostExecute or onCancelled.
         */
        private val wakeLock: PowerManager.WakeLock =
            powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "My Lock")
        @JvmField var done = true
        override fun doInBackground(vararg params: Void?): Int {
            // StatisticsListener gets this task, so it can report progress through the companion
            // publish helper.
            Config.enableStatisticsCallback(StatisticsListener(this))
            // The command runs synchronously on the background thread, and its return code becomes
            // the result passed to onPostExecute.
            return FFmpegRunner.execute(cmd)
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            done = true
            // Exit code 0 reports success. Code 255 and every other code report failure with
            // FFmpegRunner.lastOutput(), and only the last branch also clears the listener's busy
            // state.
            if (result != null && result == 0) {
                callBack.invoke(true, null)
            } else if (result != null && result == 255) {
                callBack.invoke(false, FFmpegRunner.lastOutput())
            } else {
                listener?.onBusyChanged(false)
                callBack.invoke(false, FFmpegRunner.lastOutput())
            }
            wakeLock.release()
        }

        // A cancelled task skips onPostExecute, so the busy state and the wake lock end here.
        override fun onCancelled(result: Int?) {
            super.onCancelled(result)
            listener?.onBusyChanged(false)
            wakeLock.release()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // The partial wake lock keeps the CPU running while encoding, even with the screen
            // off. It is released in onPostExecute or onCancelled.
            wakeLock.acquire()
            if (showProgress) listener?.onBusyChanged(true)
        }

        override fun onProgressUpdate(vararg values: Int?) {
            super.onProgressUpdate(*values)
            // Only the first value is forwarded, and null values are skipped.
            if (values[0] != null) {
                listener?.onProgress(values[0]!!)
            }
        }

        companion object {
            // Lets callers outside the task report progress through publishProgress.
            @JvmStatic
            fun publish(task: FFmpegAsyncTask, vararg progress: Int?) {
                // publishProgress is protected in AsyncTask, so only code inside this subclass,
                // such as this companion, can call it.
                task.publishProgress(*progress)
            }
        }
    }
}
