/*
 * Compares by the parsed number rather than the text; directories in the path have no effect on
 * the order.
 */
package unnamed

import java.io.File

/**
 * Orders frame files by the number in their name, so 2.jpg comes before 10.jpg.
 */
class PathComparator : Comparator<String> {
    override fun compare(first: String, second: String): Int = number(first).compareTo(number(second))

    /**
     * A name that is not a whole number sorts last, after every numbered file.
     */
    private fun number(path: String): Long = File(path).nameWithoutExtension.toLongOrNull() ?: Long.MAX_VALUE
}
