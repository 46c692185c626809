package app.story

import progress.StoryProgress

/**
 * Missing from the tree, written from ChallengeLoadSuspendLambda kind 2 (it collects the story's saved answers with it):
 * matches the saved answers to the challenge on show, the built work of FindAnswerForChallengeSuspend, and marks the
 * challenge's holder with the matching answer, as StoryViewModel's own collector does.
 */
class AnswerMatcher(val viewModel: StoryViewModel) : suspend (List<StoryProgress.StoryAnswers>) -> Unit {
    override suspend fun invoke(answers: List<StoryProgress.StoryAnswers>) {
        viewModel.challengeState.value?.answerFlow?.value = answers.firstOrNull { it.id != null && it.id == viewModel.challenge.value.id }
    }
}
