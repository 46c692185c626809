// Bridge to the context menu's item row as ComposableLambda scene 19 (foundation's ContextMenuScope.item body) calls it
// lowered: the label, the optional leading icon (given its colour), a click runs onClick.
package w

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.screen.lowered

object f_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun c(label: String, scope: Any?, modifier: Modifier, leadingIcon: ((Any?, Any?, Any?) -> Any?)?, onClick: () -> Unit, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            val color = LocalContentColor.current
            DropdownMenuItem(
                text = { Text(label) }, onClick = onClick, modifier = modifier,
                leadingIcon = leadingIcon?.let { icon -> { icon(color, currentComposer, 0) } },
            )
        }
}
