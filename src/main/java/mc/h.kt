// Bridge to kotlin.ranges.RangesKt (f coerceIn(Float), g coerceIn(Int), D until).
package mc

object h {
    @JvmStatic
    fun f(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic
    fun g(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic
    fun D(from: Int, to: Int): IntRange = from until to
}
