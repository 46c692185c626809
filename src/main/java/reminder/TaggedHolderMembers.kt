// The library members TaggedHolder calls under their renamed names, as extensions on the real types.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package reminder

import androidx.appcompat.widget.TintTypedArray
import androidx.collection.MutableObjectIntMap
import androidx.compose.runtime.collection.MutableVector
import androidx.datastore.core.DataStore
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.FlacFrameReader
import androidx.media3.extractor.FlacStreamMetadata
import androidx.compose.foundation.lazy.layout.IntervalList
import kotlinx.serialization.descriptors.SerialDescriptor
import java.nio.ByteBuffer
import java.nio.ByteOrder

// ExtractorInput
internal fun ExtractorInput.f(): Long = peekPosition
/**
 * Skips length bytes at the peek position; the read position does not move.
 */
internal fun ExtractorInput.g(length: Int) = advancePeekPosition(length)
/**
 * Returns the count peeked, which may be less than length, or C.RESULT_END_OF_INPUT when no bytes
 * remain.
 */
internal fun ExtractorInput.i(target: ByteArray, offset: Int, length: Int): Int = peek(target, offset, length)
/**
 * Peeks after this start again from the read position.
 */
internal fun ExtractorInput.l() = resetPeekPosition()
/**
 * Unlike i, this peeks all length bytes or throws at end of input.
 */
internal fun ExtractorInput.n(target: ByteArray, offset: Int, length: Int) = peekFully(target, offset, length)

// ParsableByteArray
internal val ParsableByteArray.a: ByteArray get() = data
internal fun ParsableByteArray.a(): Int = bytesLeft()
internal val ParsableByteArray.b: Int get() = position
internal val ParsableByteArray.c: Int get() = limit()
/**
 * Sets position to 0 and limit to the given value, keeping data unless it is too small.
 */
internal fun ParsableByteArray.J(limit: Int) = reset(limit)
/**
 * Takes data as the backing array with position 0; the argument order is the reverse of reset's.
 */
internal fun ParsableByteArray.K(limit: Int, data: ByteArray) = reset(data, limit)
internal fun ParsableByteArray.L(limit: Int) = setLimit(limit)
/**
 * The position must lie within 0..limit.
 */
internal fun ParsableByteArray.M(position: Int) = setPosition(position)
/** The unsigned 16-bit value at offset in the given byte order (an R8 outline). */
internal fun ParsableByteArray.g(offset: Int, order: ByteOrder): Int =
    ByteBuffer.wrap(data, offset, 2).order(order).short.toInt() and 0xFFFF

/**
 * Turns a 90 kHz MPEG-TS timestamp into microseconds, allowing for wraparound against earlier
 * timestamps.
 */
internal fun TimestampAdjuster.b(pts: Long): Long = adjustTsTimestamp(pts)
internal val FlacStreamMetadata.c: Int get() = minFrameSize
internal val FlacStreamMetadata.j: Long get() = totalSamples
/**
 * The sample number that a frame header read stored.
 */
internal val FlacFrameReader.SampleNumberHolder.a: Long get() = sampleNumber

// Compose runtime / foundation, androidx.collection
internal val <T> MutableVector<T>.a: Array<T?> get() = this.content
/**
 * Appends at the end and always returns true.
 */
internal fun <T> MutableVector<T>.c(element: T): Boolean = add(element)
/**
 * Covers indices a through a + b - 1, and c is its content.
 */
internal val IntervalList.Interval<*>.a: Int get() = startIndex
internal val IntervalList.Interval<*>.b: Int get() = size
internal val <T> IntervalList.Interval<T>.c: T get() = value
/**
 * Slot of the key in c, or -1 when the key is absent.
 */
internal fun MutableObjectIntMap<Any?>.d(key: Any?): Int = findKeyIndex(key)
internal val MutableObjectIntMap<Any?>.c: IntArray get() = values
/**
 * The value comes before the key here, the reverse of set.
 */
internal fun MutableObjectIntMap<Any?>.h(value: Int, key: Any?) = set(key, value)
/** Compose foundation's default key for an item without one. */
internal fun h(index: Int): Any = androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey(index)

// kotlinx.serialization
internal fun SerialDescriptor.e() = kind
internal fun SerialDescriptor.g(index: Int): String = getElementName(index)

// appcompat
internal val TintTypedArray.c get() = wrappedTypeArray
internal fun TintTypedArray.q(index: Int) = getColorStateList(index)
/**
 * Call once after reading; c must not be used afterwards.
 */
internal fun TintTypedArray.I() = recycle()

/**
 * Boxes the four ints and calls the function.
 */
internal fun Function4<Any?, Any?, Any?, Any?, Any?>.i(a: Int, b: Int, c: Int, d: Int) = invoke(a, b, c, d)

// DataStore
internal suspend fun <T> DataStore<T>.d(transform: suspend (T) -> T): T = updateData(transform)

internal val IntRange.a: Int get() = first
/**
 * Inclusive: for 1..3, a is 1 and b is 3.
 */
internal val IntRange.b: Int get() = last
