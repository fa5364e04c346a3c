package unnamed

/** The music screen's crop task, under the name the screen keeps it. */
typealias CancelableData = FFmpegTask
