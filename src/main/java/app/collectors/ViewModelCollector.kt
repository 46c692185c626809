package app.collectors

import app.review.CoursePlaybackViewModel
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller app.review.ReviewSuspendLambda (kind 2, collecting
 * CoursePlaybackViewModel.events with kind 3): each event of the word review asks for the shown word's pronunciation.
 */
@Suppress("UNUSED_PARAMETER")
class ViewModelCollector(private val viewModel: CoursePlaybackViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = viewModel.playPronunciation()
}
