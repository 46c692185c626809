package app.story

import com.melritia.shiva.model.content.StoryContent
import progress.StoryProgress

/**
 * Missing from the tree, written from ChallengeLoadSuspendLambda kind 2 (it collects the story's saved answers with it):
 * matches the saved answers to the challenge on show with the built FindAnswerForChallengeSuspend, and marks the
 * challenge's holder with the matching answer, as StoryViewModel's own collector does.
 */
class AnswerMatcher(val viewModel: StoryViewModel) : suspend (List<StoryProgress.StoryAnswers>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val find = FindAnswerForChallengeSuspend(3, null) as suspend (StoryContent.StoryChallenge, List<StoryProgress.StoryAnswers>) -> StoryProgress.StoryAnswers?

    override suspend fun invoke(answers: List<StoryProgress.StoryAnswers>) {
        viewModel.challengeState.value?.answerFlow?.value = find(viewModel.challenge.value, answers)
    }
}
