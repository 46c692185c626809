package app.coroutines

import app.review.CoursePlaybackViewModel
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller app.review.ReviewSuspendLambda (kind 27, collecting whether playback
 * is enabled): the first time playback becomes enabled, the course's pronunciation plays once by itself (the view
 * model's autoPlayed flag records it). Waits in src/unbuilt with CoursePlaybackViewModel.
 */
@Suppress("UNUSED_PARAMETER")
class ViewModelCoroutine(private val viewModel: CoursePlaybackViewModel, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(enabled: Any?) {
        if (enabled == true && !viewModel.autoPlayed) {
            viewModel.autoPlayed = true
            viewModel.playPronunciation()
        }
    }
}
