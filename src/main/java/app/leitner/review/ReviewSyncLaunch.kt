package app.leitner.review

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** ScreenActionFunction's launch-block form (kind 24) of reviewSync: (view model, completion, which). */
class ReviewSyncCoroutine(
    private val viewModel: LeitnerReviewViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val which: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reviewSync(viewModel, which)
}
