/*
 * Holds every argument of one chat word item so Compose can run AppHelpers.ChatWordItem again with
 * the same values when that scope restarts.
 */
package chat

import androidx.compose.runtime.Composer
import app.ui.support.AppHelpers
import callbacks.WordCallback
import chatmodel.ChatItem
import chatmodel.ChatWord
import input.InputHandle
import androidx.compose.ui.text.AnnotatedString

/** Missing from the tree, written from its user: recomposes AppHelpers.ChatWordItem with its arguments. */
class WordItemRestart(
    private val word: ChatWord,
    private val highlighted: Boolean,
    private val underlineVisible: Boolean,
    private val text: AnnotatedString?,
    private val showTooltip: Boolean,
    private val item: ChatItem,
    private val inputHandle: InputHandle,
    private val onWordClick: WordCallback,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The restart's own flag argument is ignored; the captured changed flags, with their lowest
     * bit set, go through c0.b_2.D to become the call's flags.
     */
    override fun invoke(composer: Composer, ignored: Int) = AppHelpers.ChatWordItem(
        word, highlighted, underlineVisible, text, showTooltip, item, inputHandle, onWordClick, composer, c0.b_2.D(changed or 1)
    )
}
