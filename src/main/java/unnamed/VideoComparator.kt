/*
 * Dates are parsed as longs; a null or unparsable date sorts before every number.
 */
package unnamed

/**
 * Orders videos by the date they were added, oldest first.
 */
class VideoComparator : Comparator<VideoItem> {
    override fun compare(first: VideoItem, second: VideoItem): Int =
        compareValues(first.date?.toLongOrNull(), second.date?.toLongOrNull())
}
