// Missing from the tree, written from its caller: the restart block of app.shiva.chat's TypographyTextColor (kind 2).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.shiva.chat.TypographyTextColor

class ColoredTextRestart(private val text: String, private val changed: Int, private val kind: Int, private val color: Long) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        TypographyTextColor(updateChangedFlags(changed or 1), color, composer, text)
    }
}
