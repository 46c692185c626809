// Bridge: kotlin.time.Duration's operations on its raw Long value (nanoseconds shifted left by one; a set low bit
// marks milliseconds), the form AppHelpers' duration helpers work in.
package time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

object Durations {

    private const val MAX_NANOS = 4611686018426999999L
    private const val MAX_MILLIS = 4611686018427387903L

    private fun decode(raw: Long): Duration = if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

    private fun encode(duration: Duration): Long {
        val nanos = duration.inWholeNanoseconds
        return if (nanos in -MAX_NANOS..MAX_NANOS) nanos shl 1
        else (duration.inWholeMilliseconds.coerceIn(-MAX_MILLIS, MAX_MILLIS) shl 1) + 1L
    }

    @JvmStatic
    fun plus(left: Long, right: Long): Long = encode(decode(left) + decode(right))

    @JvmStatic
    fun negate(value: Long): Long = encode(-decode(value))
}
