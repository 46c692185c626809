package work

import kotlinx.coroutines.CoroutineScope
import stories.StoryItem
import stories.StoryViewModel
import kotlin.coroutines.Continuation

/**
 * Written from its one caller, the route table's kind 20 (kind 8): what a click on a story of the list does. A locked
 * story goes to the purchase; a story not downloaded yet, or one needing an update, opens the download manager; else
 * the story opens.
 */
class StoryTask(
    val item: StoryItem,
    val viewModel: StoryViewModel,
    val onClick: () -> Unit,
    val onNavigate: () -> Any,
    val openManager: () -> Unit,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            item.locked -> onNavigate()
            !item.story.downloaded || item.story.updateRequired -> openManager()
            else -> onClick()
        }
    }
}
