/*
 * Runs as a suspend block. It first gathers the collected words, the pending answer, and its
 * sentence and challenge; if any of these is missing it returns before reporting, saving or
 * logging anything. Otherwise it compares the trimmed typed text with the correct word and reports
 * the outcome. It then rewrites the answered word, saves progress only when spokenText is set,
 * clears the answer, and logs the result.
 */
package app.dictation

import app.catalog.CourseItemType
import app.course.EnhancementProgress
import app.feedback.FeedbackSound
import app.lesson.state.SelectedDictateWord
import progress.CourseAssistantProgressInfo
import progress.DictationProgress
import app.shiva.core.AnalyticsLogger
import app.util.UiHelpers
import com.melritia.shiva.model.content.DictationContent
import com.melritia.shiva.util.ModelFirebase
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Checks the typed dictation answer against the challenge of the selected word,
 * reports the result, stores the dictation progress and logs the answer.
 */
internal class AnswerCheckCoroutine(
    private val viewModel: DictationViewModel,
    private val answerResult: AnswerResultLambda,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DictationViewModel, answerResult: AnswerResultLambda, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, answerResult)

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = viewModel.manager

        // first() suspends until sentenceWords emits, and a null emission is treated as an empty
        // list.
        val words: List<SelectedDictateWord> = manager.sentenceWords.first() ?: emptyList()
        val word = viewModel.answerFlow.value ?: return
        val typed = word.userEnteredText ?: return
        val trimmed = typed.trim()

        val content = viewModel.contentState.first() as DictationContent?
        val sentences = content?.sentences ?: return
        val sentence = sentences.firstOrNull { it.id == word.sentenceId } ?: return

        val challenge = viewModel.findChallenge(sentence.id, word.showingWord)
                as DictationContent.Sentence.Challenge? ?: return
        val correctWord = challenge.correctWord
        // Only the typed text is trimmed, and the comparison is exact and case-sensitive: " Cat "
        // matches "Cat", but "cat" does not.
        val isCorrect = correctWord == trimmed
        viewModel.setHintsEnabled(isCorrect)
        // Last word? (answered index is total-1)
        val last = words.size == ((viewModel.dictationStatus.value as DictationStatus).total - 1)

        // Random feedback sound for a correct answer; the last entry of the list is never picked
        val status: FeedbackSound = if (isCorrect) {
            val sounds = DictationChallenges.challenges
            sounds[Random.nextInt(0, sounds.lastIndex)]
        } else {
            FeedbackSound.CHALLENGE_INCORRECT
        }
        // The result is reported before the word state changes, so the caller sees the challenge's
        // correct word and the last flag for this answer.
        answerResult.invoke(status, isCorrect, correctWord, last)
        // The stored copy shows the pronounced correct word, records the result, and clears the
        // typed text.
        viewModel.updateWord(
            word.copy(
                showingWord = UiHelpers.pronounce(challenge.correctWord),
                answerIsCorrect = isCorrect,
                userEnteredText = null,
            )
        )

        // The list starts as a copy of the collected words. The freshly read answer is appended
        // only when no collected word has the same correctWord, e.g. words for "a" and "b" plus an
        // answer for "c" give three entries.
        val value = viewModel.answerFlow.value
        val list = words.toMutableList()
        if (words.isNullOrEmpty()) {
            if (value != null) list.add(value)
        } else {
            val found = words.any { it.correctWord == correctWord }
            if (!found && value != null) list.add(value)
        }

        val speechText = manager.spokenText.value
        if (speechText != null) {
            val sentencesAll = (manager.dictationContent.value as DictationContent).sentences
            var total = 0
            // Sentences without a challenge list count as 0, so sentences with 2, none and 3
            // challenges give a total of 5.
            for (s in sentencesAll) total += (s.challenges?.size ?: 0)
            val progress = manager.progress
            val type = CourseItemType.DICTATION
            val size = list.size
            val mapped = ArrayList<DictationProgress.DetectedWord>(list.size)
            for (item in list) {
                val w = item
                val incorrect = w.userEnteredText
                val correct = w.correctWord
                val ok = w.answerIsCorrect
                // The wrong text is kept only for an incorrect answer that has entered text; every
                // other entry stores "".
                val text = if (ok || incorrect == null) "" else incorrect
                mapped.add(
                    DictationProgress.DetectedWord(correct, text, w.sentenceId, ok)
                )
            }
            // The progress records the challenge total, the number of detected words, and their
            // mapped details.
            val dictationProgress = DictationProgress(total, size, mapped)
            val info = CourseAssistantProgressInfo(dictationProgress)
            // Saved as DICTATION progress under spokenText as the course id.
            progress.save(
                EnhancementProgress(courseId = speechText, courseType = type, progressInfo = info)
            )
        }

        // The answer is cleared only after the progress save, because the mapping above reads the
        // answer list built from it.
        viewModel.resetUserAnswer(null)
        val logger: AnalyticsLogger = viewModel.eventLogger
        val s = isCorrect.toString()
        // answer_state is logged as the text "true" or "false".
        logger.logEvent(
            "dictation_answered",
            listOf(ModelFirebase("answer_state", s)),
        )
    }
}
