package app.collect

import app.course.CourseItem
import app.course.itemState
import app.events.ItemEvent
import app.events.MarkedItemEvent
import app.fetch.NavActionHandler
import app.jobs.runInJob
import app.shiva.core.setBooleanSetting
import app.ui.actions.ContentCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Handles a course item click according to the item's state.
 * Mode 0 handles the click directly, any other mode runs it inside the view model's click job.
 */
internal class CourseItemStateCollector(
    private val mode: Int,
    private val item: CourseItem,
    private val viewModel: CourseViewModel,
    private val onItemClick: ContentCallback,
    private val onEvent: NavActionHandler,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> collectItemState()
            else -> runItemClick()
        }
    }

    private suspend fun collectItemState() {
        // Branches on the ordinal of the item state
        when (itemState(item).ordinal) {
            // States 0, 3 and 4 load an event from the view model and hand it to onEvent.
            0, 3, 4 -> {
                val event: ItemEvent = viewModel.loadItemEvent(item)
                // Send event
                onEvent(event)
                // The boolean setting is set only for a MarkedItemEvent, and only after the event
                // has been sent.
                if (event is MarkedItemEvent) {
                    setBooleanSetting(viewModel.weakRef, true)
                }
            }
            1 -> viewModel.handleItemState(item)
            2 -> onItemClick()
            5 -> viewModel.handleItemState(item)
            6 -> onItemClick()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun runItemClick() {
        // The inner collector uses mode 0, so it handles the click directly and never wraps itself
        // in another job.
        val collector = CourseItemStateCollector(0, item, viewModel, onItemClick, onEvent)
        runInJob({ collector(this) }, viewModel::courseItemClickJob)
    }
}
