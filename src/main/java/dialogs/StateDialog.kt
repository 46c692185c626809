package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.screen.lowered

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): a dialog with the content; dismissing
// runs onDismiss.
@Suppress("UNCHECKED_CAST")
fun StateDialog(content: Any, onDismiss: Function0<*>, composer: Composer, changed: Int) = lowered(composer, changed) {
    Dialog(onDismissRequest = { onDismiss() }) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
}
