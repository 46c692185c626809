// Bridges to androidx.compose.material ProgressIndicatorKt (R8-merged: b is the indeterminate CircularProgressIndicator, d the determinate LinearProgressIndicator).
package W

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

object X0_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap): mask bits 0-4 leave each at its default. */
    @JvmStatic fun b(
        modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, mask: Int
    ) {
        // Each mask bit picks that argument's default over the passed value. For example, mask 6
        // keeps the given modifier, which must then be non-null, uses the theme's primary colour
        // and ProgressIndicatorDefaults.StrokeWidth, and uses the passed background. strokeCap 1
        // gives Round, 2 or mask bit 16 gives Square, and any other value gives Butt.
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                if (mask and 1 != 0) Modifier else modifier!!,
                if (mask and 2 != 0) androidx.compose.material.MaterialTheme.colors.primary else Color(color.toULong()),
                if (mask and 4 != 0) ProgressIndicatorDefaults.StrokeWidth else Dp(strokeWidth),
                if (mask and 8 != 0) Color.Transparent else Color(backgroundColor.toULong()),
                when { mask and 16 != 0 || strokeCap == 2 -> StrokeCap.Square; strokeCap == 1 -> StrokeCap.Round; else -> StrokeCap.Butt }
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** LinearProgressIndicator(progress, modifier, color, backgroundColor). */
    @JvmStatic fun d(progress: Float, changed: Int, color: Long, backgroundColor: Long, composer: Composer, modifier: Modifier) {
        // Unlike b, there is no mask, so every argument is used as passed; the packed Long colours
        // are read as Color bits.
        val content: @Composable () -> Unit = {
            LinearProgressIndicator(progress, modifier, Color(color.toULong()), Color(backgroundColor.toULong()))
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
