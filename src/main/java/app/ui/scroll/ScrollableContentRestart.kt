// Missing from the tree, written from its caller: the restart block of app.shiva.chat's ScrollableContent.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.scroll

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.avatar.ProfileActions
import app.shiva.chat.ScrollableContent

class ScrollableContentRestart(private val content: Any?, private val id: Int, private val actions: ProfileActions, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ScrollableContent(content, id, actions, composer, updateChangedFlags(changed or 1))
    }
}
