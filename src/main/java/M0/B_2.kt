// Bridge: the content Compose's Dialog sets on its window (kind 5): DialogLayout (app.shiva.chat.DialogContainer,
// the copy in the tree) with the dialog semantics around the current content.
@file:Suppress("UNCHECKED_CAST")
package M0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import app.shiva.chat.DialogContainer

class B_2(private val content: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val current = content as State<Any?>
        DialogContainer(Modifier.semantics { dialog() }, { c, ch -> (current.value as (Composer, Int) -> Any?)(c, ch) }, composer, 48)
    }
}
