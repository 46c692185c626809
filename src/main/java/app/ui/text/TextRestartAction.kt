// Missing from the tree, written from its callers (app.shiva.chat's text composables): the restart block of
// TypographyText (kind 19), SubtitleText (kind 20) and CaptionText (kind 21), recomposing the text it was given.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.shiva.chat.CaptionText
import app.shiva.chat.SubtitleText
import app.shiva.chat.TypographyText

class TextRestartAction(private val text: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            19 -> TypographyText(text, composer, flags)
            20 -> SubtitleText(text, composer, flags)
            else -> CaptionText(text, composer, flags)
        }
    }
}
