// Bridge to kotlin.math.MathKt.roundToInt.
package app.math

import kotlin.math.roundToInt

object MathUtils {
    /**
     * Ties round upward (2.5f gives 3, -2.5f gives -2); NaN throws.
     */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
