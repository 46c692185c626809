// Source-form callers (WordHeaderContent) call WordComposables.showIconLabel by name with the colours as packed
// values: the tint, the box colour (contentColor, the lowered form's background) and whether it can be clicked (a
// disabled one takes no click). The loading indicator stays off, as when the lowered caller leaves it defaulted.
package app.content.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun WordComposables.showIconLabel(
    iconRes: Int, labelRes: Int, tint: Long, contentColor: Long, onClick: () -> Unit, enabled: Boolean = true, modifier: Modifier = Modifier,
) = showIconLabel(modifier, iconRes, labelRes, tint, false, contentColor, if (enabled) onClick else null, currentComposer, 0, 0x10)
