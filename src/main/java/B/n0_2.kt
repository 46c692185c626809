// Bridges to androidx.compose.foundation.layout.PaddingValuesImpl (built through PaddingValues(start, top, end, bottom)).
package B

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

object n0_2 {
    @JvmStatic operator fun invoke(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** The same with the theme's Dp values, or a mix of Dp and Float. */
    @JvmStatic operator fun invoke(start: Any, top: Any, end: Any, bottom: Any): PaddingValues =
        invoke(dp(start), dp(top), dp(end), dp(bottom))

    private fun dp(value: Any): Float = if (value is Dp) value.value else (value as Number).toFloat()
}
