/*
 * Restart block that calls WordComposables.showWordRow again with the row arguments captured at
 * construction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.content.ui.WordComposables
import androidx.compose.ui.Alignment.Vertical

/** WordComposables.showWordRow's restart (kind 4): runs it again with the same row arguments. */
class N_2(
    val verticalAlignment: Vertical?, val selected: Boolean, val onClick: Function0<Any?>?, val content: k0.c_2?, val changed: Int, val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * force is not read; the saved changed gets its lowest bit set, then updateChangedFlags
     * adjusts it for the new call.
     */
    override fun invoke(composer: Composer, force: Int) {
        WordComposables.showWordRow(verticalAlignment, selected, onClick, content, composer, updateChangedFlags(changed or 1))
    }
}
