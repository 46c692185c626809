// The merged helper holder under the name app.ui.common callers import.
package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias UiHelpers = app.ui.common2.UiHelpers

/** [content] centred in a box; a click calls onClick while [enabled]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CenteredBox(
    enabled: Boolean, onClick: () -> Unit, content: Function2<Composer, Int, Unit>,
    composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        Box(Modifier.clickable(enabled = enabled, onClick = onClick), contentAlignment = Alignment.Center) {
            (content as @Composable () -> Unit)()
        }
    }
    (body as (Composer, Int) -> Unit)(composer, changed and 1)
}
