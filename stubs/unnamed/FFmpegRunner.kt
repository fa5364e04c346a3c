// Replacement for mobile-ffmpeg, which no package registry serves, under the names the code in package
// unnamed uses: runs Debian's ffmpeg program with the caller's arguments on the caller's thread and
// feeds com.arthenica.mobileffmpeg.Config's callbacks.
package unnamed

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.Level
import com.arthenica.mobileffmpeg.LogMessage
import java.io.IOException

interface FfmpegStatisticsListener {
    fun onStatisticsUpdate(statistics: FfmpegStatistics)
}

/** One progress line of ffmpeg; [time] is the output position in ms. */
class FfmpegStatistics(
    @JvmField val frameNumber: Int,
    @JvmField val time: Long,
    @JvmField val speed: Double,
    @JvmField val quality: Float
)

object FFmpegRunner {
    private val running = HashSet<Process>()
    private val field = Regex("""(\w+)=\s*(\S+)""")
    @Volatile
    private var output: String? = null

    /** Returns ffmpeg's exit code: 0 on success, 255 when cancelled. */
    fun execute(args: Array<String>): Int {
        val process = synchronized(running) {
            ProcessBuilder("ffmpeg", "-nostdin", *args).redirectErrorStream(true).start().also { running += it }
        }
        val text = StringBuilder()
        // ffmpeg ends its progress lines with '\r', which readLine takes as a line end too. The
        // stream closes under the loop when cancelAll destroys the process.
        try {
            process.inputStream.bufferedReader().forEachLine { line ->
                text.append(line).append('\n')
                // Every line is logged at info level, while mobile-ffmpeg passes each message's
                // own ffmpeg log level.
                Config.logCallback?.invoke(LogMessage(Level.AV_LOG_INFO, line))
                if (line.startsWith("frame=") || line.startsWith("size=")) {
                    val v = field.findAll(line).associate { it.groupValues[1] to it.groupValues[2] }
                    // Only frame, time, speed and q are passed on; mobile-ffmpeg's statistics also
                    // carry fps, size and bitrate.
                    Config.statisticsCallback?.onStatisticsUpdate(
                        FfmpegStatistics(
                            v["frame"]?.toIntOrNull() ?: 0, millis(v["time"]),
                            v["speed"]?.removeSuffix("x")?.toDoubleOrNull() ?: 0.0, v["q"]?.toFloatOrNull() ?: 0f
                        )
                    )
                }
            }
        } catch (e: IOException) {
        }
        val code = process.waitFor()
        output = text.toString()
        return if (synchronized(running) { running.remove(process) }) code else 255
    }

    /** "HH:MM:SS.cc" in ms; 0 for "N/A". */
    private fun millis(time: String?): Long {
        val parts = time?.split(":")?.map { it.toDoubleOrNull() ?: return 0 } ?: return 0
        return (parts.fold(0.0) { sum, part -> sum * 60 + part } * 1000).toLong()
    }

    /** Kills every running ffmpeg; their execute calls return 255. */
    fun cancelAll() = synchronized(running) {
        running.forEach { it.destroy() }
        running.clear()
    }

    fun stopAll() = cancelAll()

    /** The whole output of the last finished run. */
    fun lastOutput() = output

    fun lastErrorMessage() = output
}
