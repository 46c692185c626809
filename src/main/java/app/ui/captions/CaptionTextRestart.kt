// Missing from the tree, written from its caller: the restart block of app.shiva.chat's CaptionTextWithModifier (kind 5).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.captions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.shiva.chat.CaptionTextWithModifier

class CaptionTextRestart(private val text: String, private val modifier: Modifier, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CaptionTextWithModifier(updateChangedFlags(changed or 1), composer, text, modifier)
    }
}
