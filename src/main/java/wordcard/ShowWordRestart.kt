/*
 * Holds a word card's arguments so the Compose runtime can redraw that card by calling
 * WordComposables.showWord again with them. The file-level suppression allows the runtime's
 * internal updateChangedFlags to be used.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package wordcard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.content.ui.WordComposables
import com.melritia.shiva.model.content.Word

/** WordComposables.showWord's restart: runs it again with the same word card arguments. */
class ShowWordRestart(
    val word: Word?, val isExpanded: Boolean, val ltrMode: Boolean, val ltrTextSize: Boolean,
    val onWordClick: ha.d_2?, val onTypeFilterClick: ha.d_2?, val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing 1 into the stored changed flags sets the force bit, so the restarted call
        // recomposes rather than skipping.
        WordComposables.showWord(word, isExpanded, ltrMode, ltrTextSize, onWordClick, onTypeFilterClick, composer, updateChangedFlags(changed or 1))
    }
}
