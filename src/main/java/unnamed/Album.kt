/*
 * Holds a folder's name and its buckets in one mutable list. Every lookup matches a bucket's url
 * exactly, so with duplicate paths the earliest bucket wins.
 */
package unnamed

import com.dorvetor.videoslideshow.model.Bucket

/**
 * The photos or videos of one device folder, in the order they were read.
 */
class Album(@JvmField val name: String, @JvmField val images: ArrayList<Bucket>) {

    /**
     * The same list as images, not a copy, so buckets added later show here too.
     */
    val buckets: List<Bucket>
        get() = images

    fun addBucket(bucket: Bucket) {
        images.add(bucket)
    }

    /** The position of the bucket with this path, or null when the album has none. */
    fun indexOfPath(path: String): Int? = images.indexOfFirst { it.url == path }.takeIf { it >= 0 }

    fun getIndexOf(path: String): Int? = indexOfPath(path)

    fun containsUrl(url: String): Boolean = indexOfPath(url) != null

    fun getBucket(url: String): Bucket? = images.firstOrNull { it.url == url }
}
