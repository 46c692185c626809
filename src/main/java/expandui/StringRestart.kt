/*
 * Restart callback that reruns showExpandableText with the text it was built with.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package expandui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.content.ui.WordComposables

/** showExpandableText's restart: runs it again with the same text. */
class StringRestart(val text: String?, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Passes the saved changed flags with their lowest bit set, through updateChangedFlags.
        WordComposables.showExpandableText(text, composer, updateChangedFlags(changed or 1))
    }
}
