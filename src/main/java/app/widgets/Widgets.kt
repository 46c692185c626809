// Written from its one caller, app.ui.DialogContentLambda (lowered): the content with the given padding.
package app.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.screen.lowered

object Widgets {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun PaddedContent(padding: Dp, content: Any, composer: Composer, changed: Int) =
        lowered(composer, changed and 1) { Box(Modifier.padding(padding)) { (content as @Composable () -> Unit)() } }
}
