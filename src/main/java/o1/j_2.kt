// Bridge: the restart block of Compose's Dialog as copied in app.shiva.chat (its properties as resolved, the original
// defaults).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package o1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.window.DialogProperties
import app.shiva.chat.Dialog

class j_2(
    private val onDismiss: () -> Unit,
    private val properties: DialogProperties,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        Dialog(onDismiss, properties, content, composer, updateChangedFlags(changed or 1), defaults)
    }
}
