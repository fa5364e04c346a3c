/*
 * Frame file names must be whole numbers, or toInt throws NumberFormatException. For example,
 * 2.jpg against 10.jpg gives 2 - 10 = -8.
 */
package unnamed

import java.io.File

/**
 * Orders frames by their number: 2.jpg before 10.jpg.
 */
class BitmapItemComparator : Comparator<BitmapItem> {
    override fun compare(first: BitmapItem, second: BitmapItem) = frame(first) - frame(second)

    private fun frame(item: BitmapItem) = File(item.path).nameWithoutExtension.toInt()
}
