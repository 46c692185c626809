// Bridges to androidx.compose.foundation.layout.PaddingValuesImpl (built through PaddingValues(start, top, end, bottom)).
package B

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

object n0_2 {
    @JvmStatic operator fun invoke(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
}
