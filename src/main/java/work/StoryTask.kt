package work

import app.lesson.start.LessonStartTask
import app.lesson.start.queueLesson
import kotlinx.coroutines.CoroutineScope
import stories.StoryItem
import stories.StoryViewModel
import kotlin.coroutines.Continuation

/**
 * The route table's kind 20 (kind 8): a click on an item of the enhancement list starts it as its start sheet does
 * (LessonStartTask): without a subscription the purchase is asked for (onNavigate), an item not downloaded is queued
 * through its content manager and the download manager opens, else the item's detail opens (onClick).
 */
class StoryTask(
    item: StoryItem,
    viewModel: StoryViewModel,
    onClick: () -> Any?,
    onNavigate: () -> Any,
    openManager: () -> Unit,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private val start = LessonStartTask(viewModel.storyManager.userDataFlow, item.speaking ?: item.story ?: item.dictation ?: item,
        onClick, { onNavigate() }, openManager, continuation, kind) {
        queueLesson(it, viewModel.storyManager, viewModel.dictationManager, viewModel.speakingManager)
    }

    override suspend fun invoke(scope: CoroutineScope) = start.invoke(scope)
}
