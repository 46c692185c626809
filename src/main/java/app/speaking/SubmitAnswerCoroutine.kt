/*
 * Saves the spoken answer for the selected sentence, grades it, and moves the selection on when
 * the answer is fully correct. Any earlier answer with the same id is removed before the new one
 * is appended, so each sentence keeps at most one answer. The stored grade comes from the answer
 * checker, while advancing relies on findIncorrectWords directly. An analytics event records the
 * grade last.
 */
package app.speaking

import android.util.Log
import progress.SpeakingProgress
import com.melritia.shiva.util.ModelFirebase
import kotlinx.coroutines.CoroutineScope

fun submitAnswerCoroutine(
    viewModel: SpeakingViewModel,
    answer: String,
): suspend CoroutineScope.() -> Unit = {
    val currentId = viewModel.selectedSentence.value?.sentence_id ?: -1

    val updated = viewModel.answerChecker.removeAnswerById(currentId, viewModel.loadUserAnswers())
    val answerState = viewModel.answerChecker.checkAnswer(viewModel.selectedSentence.value, listOf(SpeakingProgress.SpeakingAnswer(currentId, answer, progress.AnswerState.NOT_ANSWERED)))
    updated.add(
        SpeakingProgress.SpeakingAnswer(
            sentenceId = currentId,
            userAnswer = answer,
            answerState = answerState,
        ),
    )
    viewModel.repository.saveAnswers(updated)

    val current = viewModel.selectedSentence.value
    Log.d(
        "shivaaaaaa",
        "setAnswerForCurrentSentence: isAnswerCorrect=" + (current != null && current.findIncorrectWords(answer).isEmpty()),
    )
    val checkSentence = viewModel.selectedSentence.value
    if (checkSentence != null && checkSentence.findIncorrectWords(answer).isEmpty()) {
        // The ids come from the updated list. For sentences 1, 2 and 3 with answers for 1 and 3, a
        // correct answer on 1 selects 2; once all are answered, next is null and the selection
        // clears.
        val ids = updated.map { it.sentenceId }
        // Move on to the first unanswered sentence other than the current one
        val next = viewModel.speakingContent.value.sentences
            .sortedBy { it.sentence_id }
            .filter { it.sentence_id != currentId }
            .filter { !ids.contains(it.sentence_id) }
            .firstOrNull()
        viewModel.selectSentence(next, false)
    }

    viewModel.eventLogger.log(
        eventName = "speaking_answered",
        params = listOf(ModelFirebase("answer_state", answerState.name)),
    )
}
