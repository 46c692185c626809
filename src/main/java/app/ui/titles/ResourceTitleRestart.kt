// Missing from the tree, written from its caller: the restart block of app.shiva.chat's ResourceTitleText (kind 3).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.titles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.shiva.chat.ResourceTitleText

class ResourceTitleRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ResourceTitleText(updateChangedFlags(changed or 1), composer)
    }
}
