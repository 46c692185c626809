// Bridges to androidx.compose.material.IconKt (Icon with a Painter or an ImageVector).
package W

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Both overloads share the JVM name b and differ only by the first parameter's type.
 */
object F0_2 {
    /**
     * mask is not read: modifier and tint are always applied as given, the tint rebuilt from its
     * packed Long.
     */
    @JvmStatic fun b(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) {
        // Runs through the composer with only changed's lowest bit.
        val content: @Composable () -> Unit = { Icon(painter, contentDescription, modifier, Color(tint.toULong())) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * Same as the painter overload, for vector images.
     */
    @JvmStatic fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) {
        val content: @Composable () -> Unit = { Icon(imageVector, contentDescription, modifier, Color(tint.toULong())) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
