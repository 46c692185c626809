// Bridges to foundation's background(color, shape) and clickable in its $default form (mask bit 0 enabled, 1 onClickLabel)
// under the name these callers use; the colour comes packed.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object ModifierHelpers {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(
            enabled = mask and 1 != 0 || enabled,
            onClickLabel = if (mask and 2 == 0) onClickLabel else null,
            onClick = { onClick() }
        )
}
