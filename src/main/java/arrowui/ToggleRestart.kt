@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package arrowui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.content.ui.WordComposables

/** showExpandArrow's restart: runs it again with the same arrow state and click handler. */
class ToggleRestart(val expanded: Boolean, val onClick: Function0<Any?>?, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        WordComposables.showExpandArrow(expanded, onClick, composer, updateChangedFlags(changed or 1))
    }
}
