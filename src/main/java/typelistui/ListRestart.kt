@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package typelistui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.content.ui.VerbFormListCallbacks
import app.content.ui.WordComposables

/** WordComposables.showTypeList's restart: runs it again with the same forms, callbacks and highlighted word. */
class ListRestart(val words: List<*>?, val callbacks: VerbFormListCallbacks?, val highlighted: String?, val changed: Int, val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        WordComposables.showTypeList(words, callbacks, highlighted, composer, updateChangedFlags(changed or 1))
    }
}
