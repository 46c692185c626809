// The full-width content box (app.ui.container.ContentContainer) in the lowered form app.dialog.ui.SimpleDialogContent calls.
package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.screen.lowered

@Suppress("UNCHECKED_CAST")
fun ContentContainer(content: Any, composer: Composer, changed: Int) =
    lowered(composer, changed and 1) { app.ui.container.ContentContainer(0) { (content as @Composable () -> Unit)() } }
