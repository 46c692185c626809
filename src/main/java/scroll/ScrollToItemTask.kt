package scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import chatmodel.ChatItem
import kotlinx.coroutines.CoroutineScope

/** Written from its user (AppHelpers.ScrollToItemEffect): scrolls to the current chat line when its position changes,
 *  and keeps the position scrolled to (as ScrollToChatTask does for an index). */
class ScrollToItemTask(
    private val item: ChatItem,
    private val lazyListState: LazyListState,
    private val scrolledPosition: MutableIntState,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scaffold.ScrollToChatTask(item.position, lazyListState, scrolledPosition, null).invoke(scope)
}
