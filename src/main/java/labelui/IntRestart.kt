@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package labelui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.content.ui.WordComposables

/** showLabel's restart: runs it again with the same title resource. */
class IntRestart(val titleRes: Int, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        WordComposables.showLabel(titleRes, composer, updateChangedFlags(changed or 1))
    }
}
