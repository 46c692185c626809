/*
 * Lets AppHelpers.ScrollToLastChatEffect be rerun as a (Composer, Int) function, reusing the index
 * supplier, list state and changed flags captured at construction.
 */
package scrollrestart

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.ui.support.AppHelpers

/** Missing from the tree, written from its user: recomposes AppHelpers.ScrollToLastChatEffect. */
class ScrollEffectRestart(
    private val lastChatIndex: () -> Int,
    private val lazyListState: LazyListState,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The int argument is ignored; the stored changed gets its lowest bit set before the call, so
     * 6 becomes 7.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        AppHelpers.ScrollToLastChatEffect(lastChatIndex, lazyListState, composer, c0.b_2.D(changed or 1))
}
