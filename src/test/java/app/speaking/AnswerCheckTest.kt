/*
 * Checks answer judging for the sentence "Hello, world!" with sentence id 7.
 * AnswerCheck.checkAnswer judges the spoken text of the answer carrying that id, ignoring case and
 * punctuation. findIncorrectWords reports the sentence words missing from the spoken text, each
 * with its character offset.
 */
package app.speaking

import com.melritia.shiva.model.content.SpeakingContent
import org.junit.Assert.assertEquals
import org.junit.Test
import progress.AnswerState
import progress.SpeakingProgress.SpeakingAnswer

class AnswerCheckTest {
    private val sentence = SpeakingContent.Sentence("", 0, "Hello, world!", 7, 1, "")

    @Test
    fun spokenTextCountsWithoutCaseAndPunctuation() {
        val check = AnswerCheck()
        assertEquals(AnswerState.CORRECT, check.checkAnswer(sentence, listOf(SpeakingAnswer(7, "hello world", AnswerState.NOT_ANSWERED))))
        assertEquals(AnswerState.INCORRECT, check.checkAnswer(sentence, listOf(SpeakingAnswer(7, "hello word", AnswerState.NOT_ANSWERED))))
        // This answer carries id 8, not the sentence's 7, so the sentence stays not answered even
        // though the text would match.
        assertEquals(AnswerState.NOT_ANSWERED, check.checkAnswer(sentence, listOf(SpeakingAnswer(8, "hello world", AnswerState.NOT_ANSWERED))))
    }

    @Test
    fun unspokenWordsOfTheSentenceAreMarkedAtTheirOffsets() {
        val missed = sentence.findIncorrectWords("hello")
        // "world" starts at offset 7 because "Hello, " before it is seven characters long.
        assertEquals(listOf("world" to 7), missed.map { it.word to it.offset })
    }
}
