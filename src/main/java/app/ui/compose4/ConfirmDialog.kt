package app.ui.compose4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.screen.lowered

/**
 * Missing from the tree, written from its caller app.ui4.MenuActionLambda kind 1 (lowered form): while [visible], a
 * dialog with [properties] showing [content], dismissed through [onDismiss].
 */
@Suppress("UNCHECKED_CAST")
fun confirmDialog(visible: Boolean, onDismiss: () -> Unit, properties: DialogProperties, content: ComposableLambda, composer: Composer, changed: Int) =
    lowered(composer, changed and 1) {
        if (visible) Dialog(onDismiss, properties) { (content as @Composable () -> Unit)() }
    }
