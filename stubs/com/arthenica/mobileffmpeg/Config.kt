// Replacement for mobile-ffmpeg, which no package registry serves: the log and statistics callbacks
// that unnamed.FFmpegRunner (stubs/unnamed/FFmpegRunner.kt) feeds while it runs Debian's ffmpeg.
package com.arthenica.mobileffmpeg

import unnamed.FfmpegStatisticsListener

/**
 * Lacks mobile-ffmpeg's AV_LOG_STDERR and AV_LOG_QUIET levels and each level's int value.
 */
enum class Level {
    AV_LOG_TRACE, AV_LOG_DEBUG, AV_LOG_VERBOSE, AV_LOG_INFO, AV_LOG_WARNING, AV_LOG_ERROR, AV_LOG_FATAL, AV_LOG_PANIC
}

class LogMessage(val level: Level, val text: String)

object Config {
    internal var logCallback: ((LogMessage) -> Unit)? = null
    internal var statisticsCallback: FfmpegStatisticsListener? = null

    /** Every later run hands each line of ffmpeg's output to [callback]. */
    fun enableLogCallback(callback: (LogMessage) -> Unit) {
        logCallback = callback
    }

    /** Every later run hands each progress line of ffmpeg, parsed, to [listener]. */
    fun enableStatisticsCallback(listener: FfmpegStatisticsListener) {
        statisticsCallback = listener
    }
}
