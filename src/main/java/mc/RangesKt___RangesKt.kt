// Bridge to kotlin.ranges.RangesKt___RangesKt (coerceIn).
package mc

/**
 * Each overload clamps into [minimumValue, maximumValue]: coerceIn(12, 0, 10) gives 10. A minimum
 * above the maximum throws IllegalArgumentException.
 */
object RangesKt___RangesKt {
    @JvmStatic
    fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic
    fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
}
