/*
 * Replays one of WordComposables' single-value composables when Compose restarts its group: the
 * stored kind picks which composable runs, and the stored value is passed back in.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package wordscreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.content.ui.WordComposables
import wordtype.WordType
import wordtype.WordTypeInfo

/** WordComposables' restart for its one-value rows: kind 20 runs showWordType again, any other kind showWordTypeInfo. */
class InfoRestart(val changed: Int, val kind: Int, val value: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Setting bit 0 of the saved changed flags makes the re-run recompose rather than
            // skip. The value must be a WordType or null, or the cast throws.
            20 -> WordComposables.showWordType(value as WordType?, composer, updateChangedFlags(changed or 1))
            else -> WordComposables.showWordTypeInfo(value as WordTypeInfo?, composer, updateChangedFlags(changed or 1))
        }
    }
}
