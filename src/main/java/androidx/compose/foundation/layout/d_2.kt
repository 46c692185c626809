// Bridges to androidx.compose.foundation.layout.SizeKt (fillMaxWidth/Height/Size, size, height, width, sizeIn, defaultMinSize).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object d_2 {
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun k(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun n(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    /** A wrapContent call with its defaults (app.stepper.AvatarBoxContent's width-sized bubble): its height wraps its content. */
    @JvmStatic fun p(modifier: Modifier): Modifier = modifier.wrapContentHeight()
    @JvmStatic fun m(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        modifier.sizeIn(Dp(minWidth), Dp(minHeight), Dp(maxWidth), Dp(maxHeight))

    /** defaultMinSize$default: mask bit 1 leaves minWidth, bit 2 minHeight at Dp.Unspecified. */
    @JvmStatic fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth), if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight))

    // The same calls with the theme's Dp values (callers that read the dimensions' Dp names), or a mix of Dp and Float.
    private fun dp(value: Any): Float = if (value is Dp) value.value else (value as Number).toFloat()
    @JvmStatic fun k(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
    @JvmStatic fun f(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
    @JvmStatic fun b(modifier: Modifier, minWidth: Any, minHeight: Any, mask: Int): Modifier = b(modifier, dp(minWidth), dp(minHeight), mask)
}
