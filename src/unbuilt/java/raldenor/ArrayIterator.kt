/*
 * Iterates over one of several containers stored untyped in array, and kind selects how next,
 * hasNext and remove treat it. Kind 0 is an ElementArrayView, kinds 1 to 4 are primitive arrays
 * returned as unsigned values, 5 is an IndexedList, 6 is a ViewGroup's children, 7 is an object
 * array, and any other value is an IndexedSet. index is the shared cursor: for kind 0 it starts at
 * the element count and counts down, and for every other kind it counts up from zero.
 */
package raldenor

import android.view.ViewGroup
import app.collection.IndexedSet
import app.ui.common.IndexedList
import raldenor.internal.ElementArrayView
import java.util.NoSuchElementException

open class ArrayIterator<out T : Any>(val array: Any, val kind: Int) : MutableIterator<T> {

    var index = 0

    constructor(array: Array<out Any?>) : this(array, 7)

    /**
     * Setting the cursor to the count keeps hasNext true for kind 0 until count elements have been
     * read.
     */
    constructor(source: ElementArrayView) : this(source, 0) {
        index = source.count
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        when (kind) {
            0 -> {
                // With a count of 3, index goes 3, 2, 1 while position reads 0, 1, 2, because
                // index is read before it is decremented.
                val source = array as ElementArrayView
                // Walks the elements front to back while the counter runs down to zero
                val position = source.count - index--
                return source.elements[position] as T
            }

            1 -> {
                val current = index
                if (current < (array as ByteArray).size) {
                    index = current + 1
                    // toUByte maps a byte of -1 to 255, and kinds 2 to 4 do the same at their own
                    // widths.
                    return (array as ByteArray)[current].toUByte() as T
                } else {
                    throw NoSuchElementException(index.toString())
                }
            }

            2 -> {
                val current = index
                if (current < (array as IntArray).size) {
                    index = current + 1
                    return (array as IntArray)[current].toUInt() as T
                } else {
                    throw NoSuchElementException(index.toString())
                }
            }

            3 -> {
                val current = index
                if (current < (array as LongArray).size) {
                    index = current + 1
                    return (array as LongArray)[current].toULong() as T
                } else {
                    throw NoSuchElementException(index.toString())
                }
            }

            4 -> {
                val current = index
                if (current < (array as ShortArray).size) {
                    index = current + 1
                    return (array as ShortArray)[current].toUShort() as T
                } else {
                    throw NoSuchElementException(index.toString())
                }
            }

            5 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                return (array as IndexedList<*>).get(index++) as T
            }

            6 -> {
                // getChildAt gives null past the last child, which is reported as
                // IndexOutOfBoundsException and not as NoSuchElementException.
                val child = (array as ViewGroup).getChildAt(index++)
                    ?: throw IndexOutOfBoundsException()
                return child as T
            }

            7 -> {
                try {
                    return (array as Array<*>)[index++] as T
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // Undoes the increment, so a failed call leaves the cursor where it was.
                    index--
                    throw NoSuchElementException(e.message)
                }
            }

            else -> return (array as IndexedSet<*>).valueAt(index++) as T
        }
    }

    override fun hasNext() = when (kind) {
        0 -> index > 0
        1 -> index < (array as ByteArray).size
        2 -> index < (array as IntArray).size
        3 -> index < (array as LongArray).size
        4 -> index < (array as ShortArray).size
        5 -> index < (array as IndexedList<*>).size
        6 -> index < (array as ViewGroup).childCount
        7 -> index < (array as Array<*>).size
        else -> index < (array as IndexedSet<*>).size
    }

    override fun remove() {
        when (kind) {
            // Removes the child that the last next call returned and steps the cursor back, so the
            // following child is not skipped.
            6 -> (array as ViewGroup).removeViewAt(--index)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
