package scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect

/**
 * Missing from the tree, written from its caller (app.chat2.ChatScreen, lowered): scrolls [listState] to the last of
 * the items [readItems] gives (a list) each time their count changes.
 */
fun ScrollToBottomEffect(readItems: () -> Any?, listState: LazyListState, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        val count = (readItems() as? List<*>)?.size ?: 0
        LaunchedEffect(count) { if (count > 0) listState.animateScrollToItem(count - 1) }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
