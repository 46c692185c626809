// B6.b_2 (R8-merged): f is the app's list divider in its lowered $default form (modifier 0, color 1, thickness 2,
// start indent 3, end indent 4; a set mask bit leaves material's Divider default): a Divider inset by the indents.
package B6

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic fun f(
        modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, endIndent: Float,
        composer: Composer, changed: Int, mask: Int
    ) {
        val content: @Composable () -> Unit = {
            val base = if (mask and 1 == 0) modifier!! else Modifier
            val inset = base.padding(
                start = if (mask and 8 == 0) startIndent.dp else 0.dp, end = if (mask and 16 == 0) endIndent.dp else 0.dp
            )
            if (mask and 2 == 0) {
                Divider(inset, Color(color.toULong()), if (mask and 4 == 0) thickness.dp else 1.dp)
            } else {
                Divider(inset, thickness = if (mask and 4 == 0) thickness.dp else 1.dp)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
