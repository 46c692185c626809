// Bridges to R8-merged functions: androidx.compose.ui.res.painterResource and kotlin.comparisons.compareValues.
package G0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object c_2 {
    @JvmStatic fun c0(id: Int, composer: Composer, changed: Int): Painter {
        val content: @Composable () -> Painter = { painterResource(id) }
        return (content as (Composer, Int) -> Painter)(composer, 0)
    }

    @JvmStatic fun <T : Comparable<*>> P(a: T?, b: T?): Int = compareValues(a, b)
}
