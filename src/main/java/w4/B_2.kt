// w4.B_2 (R8-merged app helpers, imported by course/ui/CourseComposables as AppUtils): d is a row of content spaced
// [spacing] dp apart (lowered); S the brush the course cards are painted with (highlighted: the primary colour
// faintly, else the surface colour).
package w4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

object B_2 {
    @JvmStatic fun d(spacing: Float, changed: Int, mask: Int, composer: Composer, content: Any) {
        @Suppress("UNCHECKED_CAST")
        val ui: @Composable () -> Unit = {
            Row(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
                (content as (Any?, Composer, Int) -> Unit)(this, currentComposer, 0)
            }
        }
        (ui as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    @JvmStatic fun S(highlighted: Boolean, composer: Composer, changed: Int): Brush {
        var brush: Brush? = null
        val ui: @Composable () -> Unit = {
            brush = SolidColor(if (highlighted) MaterialTheme.colors.primary.copy(alpha = 0.12f) else MaterialTheme.colors.surface)
        }
        (ui as (Composer, Int) -> Unit)(composer, changed and 1)
        return brush!!
    }
}
