// Bridges to androidx.compose.foundation.layout PaddingKt, OffsetKt and AspectRatioKt (padding, PaddingValues, offset, aspectRatio).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * k and l also take Dp directly; m, o and b also take Any and forward to their Float forms, so
 * both kinds of caller apply the mask alike.
 */
object a {
    /**
     * A set mask bit marks an argument the caller left at its default, so it becomes 0.dp whatever
     * value was passed.
     */
    private fun dp(value: Float, mask: Int, bit: Int) = if (mask and bit != 0) Dp(0f) else Dp(value)

    @JvmStatic fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun m(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(dp(horizontal, mask, 1), dp(vertical, mask, 2))
    /**
     * Bits 1, 2, 4 and 8 are start, top, end and bottom: mask 5 zeroes start and end and keeps top
     * and bottom as given.
     */
    @JvmStatic fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))
    @JvmStatic fun b(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))
    @JvmStatic fun c(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)
    /**
     * Bit 1 zeroes x and bit 2 zeroes y; g instead takes a lambda that computes a pixel IntOffset
     * from the Density.
     */
    @JvmStatic fun i(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier = modifier.offset(dp(x, mask, 1), dp(y, mask, 2))
    @JvmStatic fun g(modifier: Modifier, offset: Function1<Density, IntOffset>): Modifier = modifier.offset(offset)

    // The same calls with the theme's Dp values (callers that read the dimensions' Dp names), or a mix of Dp and Float.
    private fun dp(value: Any): Float = if (value is Dp) value.value else (value as Number).toFloat()
    @JvmStatic fun k(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)
    @JvmStatic fun l(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)
    /**
     * An Any argument that is a Dp gives its value; any other must be a Number, or the cast throws
     * ClassCastException.
     */
    @JvmStatic fun m(modifier: Modifier, horizontal: Any, vertical: Any, mask: Int): Modifier = m(modifier, dp(horizontal), dp(vertical), mask)
    @JvmStatic fun o(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier =
        o(modifier, dp(start), dp(top), dp(end), dp(bottom), mask)
    @JvmStatic fun b(start: Any, top: Any, end: Any, bottom: Any, mask: Int): PaddingValues = b(dp(start), dp(top), dp(end), dp(bottom), mask)
}
