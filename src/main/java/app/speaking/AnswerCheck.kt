/*
 * Compares a stored spoken answer with its sentence, and drops a sentence's answers from a list.
 * Both methods work on SpeakingAnswer lists matched by sentenceId.
 */
package app.speaking

import app.common.normalizeText
import progress.AnswerState
import progress.SpeakingProgress.SpeakingAnswer
import com.melritia.shiva.model.content.SpeakingContent

class AnswerCheck {

    /**
     * Builds a new list and leaves currentAnswers unchanged. It drops every answer with this id,
     * including duplicates.
     */
    fun removeAnswerById(id: Int, currentAnswers: List<SpeakingAnswer>): ArrayList<SpeakingAnswer> {
        val newAnswers = ArrayList<SpeakingAnswer>()
        for (answer in currentAnswers) {
            if (answer.sentenceId != id) newAnswers.add(answer)
        }
        return newAnswers
    }

    fun checkAnswer(sentence: SpeakingContent.Sentence?, mUserAnswers: List<SpeakingAnswer>): AnswerState {
        // Only the first answer stored for the sentence is checked.
        val answer = mUserAnswers.find { it.sentenceId == sentence?.sentence_id }
        val userAnswer = answer?.userAnswer

        if (userAnswer == null) return AnswerState.NOT_ANSWERED

        // Both texts pass through normalizeText first, so any differences it removes do not make
        // the answer incorrect.
        val correctSentence = normalizeText(userAnswer) == normalizeText(sentence?.sentence)
        return if (correctSentence) AnswerState.CORRECT else AnswerState.INCORRECT
    }
}
