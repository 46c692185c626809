// Bridge: the restart block of Compose's DialogLayout as copied in app.shiva.chat (DialogContainer).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package o1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.shiva.chat.DialogContainer

class l_2(private val modifier: Modifier, private val content: (Composer, Int) -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        DialogContainer(modifier, content, composer, updateChangedFlags(changed or 1))
    }
}
