package app.util

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import app.core.formatNumber as formatInt

/** The value of each ASCII character as a digit of base up to 36 (0-9, then a/A = 10 ... z/Z = 35), -1 for others. */
object AsciiDigits {
    @JvmField
    val digits: ByteArray = ByteArray(128) { -1 }.also { table ->
        for (i in 0..9) table['0'.code + i] = i.toByte()
        for (i in 0..25) {
            table['a'.code + i] = (10 + i).toByte()
            table['A'.code + i] = (10 + i).toByte()
        }
    }
}

/** A view of [array] from [start] (inclusive) to [end] (exclusive) as a list of Ints. */
open class IntArraySlice(@JvmField val array: IntArray, @JvmField val start: Int, @JvmField val end: Int) :
    java.util.AbstractList<Int>(), java.util.RandomAccess {
    override val size: Int get() = end - start
    override fun get(index: Int): Int = array[start + index]
}

/** [value] with its thousands grouped. */
fun formatNumber(value: Int): String = value.formatInt()

/** The scroll state of a chat-like column. */
@Composable
fun rememberChatScrollState(): ScrollState = rememberScrollState()
