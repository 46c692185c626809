package screenactions

import answers.ChallengeAnswer
import app.challenge.ui.ChallengeViewModel
import app.result.AnswerResult

/**
 * Missing from the tree, written from the challenge screen: its actions on the challenge on show. Checking compares
 * the answer with the challenge's correct answer (case, spaces and end punctuation aside; a true/false answer
 * "key:label" matches either part) and submits it; skipping submits "Challenge Skipped" and stops the question's
 * audio; the hint shows the question's description.
 */
class ScreenActions(private val viewModel: ChallengeViewModel) {
    fun checkAnswer(answer: ChallengeAnswer) {
        val state = viewModel.uiState.value
        val given = normalize(answer.answerText.value)
        val correct = state.challenge.correct_answer
        val accepted = listOf(correct) + Regex(":+").split(correct, 2)
        val result = if (given.isNotEmpty() && accepted.any { normalize(it) == given }) AnswerResult.TRUE else AnswerResult.FALSE
        viewModel.submitAnswer(state.challenge, result, answer.answerText.value, state.courseProgress)
    }

    fun skipChallenge(player: (Any?) -> Unit) {
        val state = viewModel.uiState.value
        if (viewModel.isAudioPlaying.value) player(state.challenge)
        viewModel.submitAnswer(state.challenge, AnswerResult.FALSE, "Challenge Skipped", state.courseProgress)
    }

    fun showHint() {
        viewModel.hintShown.value = true
    }

    private fun normalize(text: String) = text.trim().trimEnd('.', '!', '?').replace(Regex("\\s+"), " ").lowercase()
}
