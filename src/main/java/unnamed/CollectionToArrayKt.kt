/*
 * Copies a collection's elements into an array without trusting the reported size, because an
 * iterator may yield fewer or more elements than size promised. Both overloads fill a buffer from
 * the iterator, grow it when the iterator outruns it and trim or terminate it when the iterator
 * stops early. An empty collection gives the shared EMPTY array or the caller's own array.
 */
package unnamed

import java.util.Arrays
import java.lang.reflect.Array as JavaArray

/**
 * Shared zero-length result for every empty collection, so no new array is allocated for that
 * case.
 */
@JvmField
val EMPTY: Array<Any?> = arrayOfNulls<Any?>(0)

/**
 * Sizes the buffer from collection.size, so a collection reporting 0 returns EMPTY without being
 * iterated.
 */
@JvmName(name = "toArray")
public fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by about half, capped at the largest allowed array size.
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator stopped early, so the copy is trimmed to the i elements
                    // actually read.
                    return Arrays.copyOf(result, i)
                }
            }
        }
    }
    return EMPTY
}

/**
 * Example: 3 elements into a caller array of length 5 fill slots 0 to 2, write null at slot 3 and
 * return that same array; a longer collection gets a new array of the same component type.
 */
@JvmName(name = "toArray")
public fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // A null target is rejected before the collection is read.
    if (array == null) {
        throw NullPointerException()
    }
    val size = collection.size
    var i = 0
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                // A reflectively created array keeps the runtime element type of the caller's
                // array, and Arrays.copyOf keeps it when growing.
                JavaArray.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by about half, capped at the largest allowed array size.
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    if (result === array) {
                        // Mark the end of the copied elements in the caller's array.
                        array[i] = null
                        return array
                    }
                    return Arrays.copyOf(result, i)
                }
            }
        }
        // The collection reported elements but yielded none, so it is treated as empty.
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}
