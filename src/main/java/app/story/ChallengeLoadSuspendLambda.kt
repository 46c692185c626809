/*
 * Runs one of three coroutine bodies for StoryViewModel, chosen by kind: resetting the answers, or
 * collecting storyVersion with one of two collectors.
 */
package app.story

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/** Coroutine bodies run for StoryViewModel; kind selects which one runs. */
class ChallengeLoadSuspendLambda(
    val viewModel: StoryViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Kind 0 clears the stored answers, deselects any answer on the current holder and
                // sets stories to 0.
                viewModel.storyManager.clearAnswers()
                viewModel.challengeState.value?.selectAnswer(null)
                viewModel.stories.update { 0 }
            }
            // collectLatest cancels an unfinished collector call when a newer version arrives, and
            // returns only when the flow completes.
            1 -> viewModel.storyVersion.collectLatest(UpdateAnswerCountSuspend(viewModel, null) as suspend (List<*>) -> Unit)
            else -> viewModel.storyVersion.collectLatest(AnswerMatcher(viewModel))
        }
    }
}
