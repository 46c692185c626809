package app.ui.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import kotlin.math.roundToInt

/** While [expanded], [content] in a popup at [offset] (the word's position; none: the corner); dismissing calls [onDismiss]. */
@Composable
fun WordPopup(expanded: Boolean, onDismiss: () -> Unit, offset: Offset?, content: @Composable () -> Unit) {
    if (!expanded) return
    val at = offset ?: Offset.Zero
    Popup(offset = IntOffset(at.x.roundToInt(), at.y.roundToInt()), onDismissRequest = onDismiss) {
        content()
    }
}
