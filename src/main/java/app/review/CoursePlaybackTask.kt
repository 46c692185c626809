package app.review

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Missing from the tree, written from its caller (CoursePlaybackViewModel's init blocks launch kinds 0 to 4) and the
 * same five launches of the word review in the other build's review steps of this package:
 * 1 records each shown word as done and, when word sounds play on their own, plays it after 700 ms;
 * 3 ends the wait before the swipe hint after three seconds; 4 sets the voice trigger ten seconds after a word shows.
 * Kinds 0 and 2 hand values to steps that exist nowhere in the tree (and read members this model lacks): they do
 * nothing.
 */
class CoursePlaybackTask(private val viewModel: CoursePlaybackViewModel, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.currentCourseFlow.collectLatest { course ->
                if (course == null) return@collectLatest
                viewModel.ensureProgressRecorded(course)
                if (viewModel.contextReady.value == true) {
                    delay(700)
                    viewModel.playPronunciation()
                }
            }
            3 -> {
                delay(3000)
                viewModel.isCourseLoading.value = true
            }
            4 -> viewModel.currentCourseFlow.collectLatest { course ->
                if (course == null || viewModel.retryTrigger.value) return@collectLatest
                delay(10000)
                viewModel.retryTrigger.value = true
            }
        }
    }
}
