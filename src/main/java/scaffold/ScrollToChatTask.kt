package scaffold

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/** Written from its user (AppHelpers.ScrollToLastChatEffect): scrolls to the last chat line once per new index, and
 *  keeps the index scrolled to (saved across recreation). */
class ScrollToChatTask(
    private val index: Int,
    private val lazyListState: LazyListState,
    private val scrolledIndex: MutableIntState,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (index >= 0 && index != scrolledIndex.intValue) {
            lazyListState.animateScrollToItem(index)
            scrolledIndex.intValue = index
        }
    }
}
