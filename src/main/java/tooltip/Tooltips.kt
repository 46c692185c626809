/*
 * Shows a word's tooltip as a popup at the anchor offset, but only while visible is true and an
 * anchor is given. The composable body runs through its lowered (Composer, Int) form.
 */
package tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup

/** Written from its user (AppHelpers.ChatWordItem): the word's tooltip, a popup at the anchor while visible. */
object Tooltips {
    @JvmStatic fun WordTooltip(
        visible: Boolean, onDismiss: () -> Any, anchor: Offset?, content: ComposableLambda, composer: Composer, changed: Int
    ) {
        val body: @Composable () -> Unit = {
            if (visible && anchor != null) {
                // The anchor's coordinates are truncated to whole pixels, so (12.7, 40.2) becomes
                // IntOffset(12, 40). A dismiss request only calls onDismiss, so the caller must
                // clear visible itself.
                Popup(offset = IntOffset(anchor.x.toInt(), anchor.y.toInt()), onDismissRequest = { onDismiss() }) {
                    content.invoke(currentComposer, 0)
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
