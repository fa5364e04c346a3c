package unnamed

/**
 * A made video in the home gallery: its file path, duration in ms and date added in seconds, as
 * MediaStore gives them.
 */
class VideoItem(val path: String?, val duration: String?, val date: String?)
