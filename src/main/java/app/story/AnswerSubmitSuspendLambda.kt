package app.story

import progress.AnswerState
import progress.StoryAnswers

/** Reports the answer state, then saves the answer through the story manager. */
class AnswerSubmitSuspendLambda(
    val onResult: (AnswerState) -> Unit,
    val viewModel: StoryViewModel,
) : suspend (StoryAnswers?, AnswerState) -> Unit {
    override suspend fun invoke(answerResult: StoryAnswers?, answerState: AnswerState) {
        // The callback runs before the save, so the UI sees the state even if saving suspends or
        // throws.
        onResult.invoke(answerState)
        answerResult?.let { viewModel.storyRepository.saveAnswer(it) }
    }
}
