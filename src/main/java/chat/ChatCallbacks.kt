package chat

import androidx.compose.runtime.Composer
import app.ui.support.AppHelpers
import callbacks.WordCallback
import chatmodel.ChatItem
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.AnnotatedString

/**
 * Missing from the tree, written from its two uses in AppHelpers: kind 0 recomposes ScrollToItemEffect with its item and
 * list state; kind 1 is a word text's click (the character offset first), handed to the word callback with the text.
 */
class ChatCallbacks private constructor(
    private val kind: Int,
    private val item: ChatItem?,
    private val changed: Int,
    private val lazyListState: LazyListState?,
    private val onWordClick: WordCallback?,
    private val text: AnnotatedString?,
) : (Any?, Any?) -> Unit {
    constructor(item: ChatItem, changed: Int, kind: Int, lazyListState: LazyListState) :
        this(kind, item, changed, lazyListState, null, null)

    constructor(kind: Int, onWordClick: WordCallback, text: AnnotatedString) : this(kind, null, 0, null, onWordClick, text)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> AppHelpers.ScrollToItemEffect(item!!, lazyListState!!, p1 as Composer, c0.b_2.D(changed or 1))
            else -> onWordClick!!(text!!, p1 as Int)
        }
    }
}
