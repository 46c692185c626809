/*
 * Builds the per-sentence UI state for the speaking list. For each sentence it decides whether to
 * highlight it, grades it against the saved answers and styles its text. The returned suspend
 * lambda uses the view model only for its answer checker, and the caller passes everything else on
 * each call. The output has the same length and order as the input sentences.
 */
package app.speaking

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.fonts.ColorPalette
import progress.SpeakingProgress
import app.util.annotateRange
import com.melritia.shiva.model.content.SpeakingContent

fun buildSentenceItemsCoroutine(
    viewModel: SpeakingViewModel,
): suspend (
    List<SpeakingContent.Sentence>,
    SpeakingContent.Sentence?,
    SpokenWord?,
    List<SpeakingProgress.SpeakingAnswer>,
    Boolean,
) -> List<SpeakingSentenceState> = { sentences, current, spokenWord, answers, answerMode ->
    val result = ArrayList<SpeakingSentenceState>()
    for (sentence in sentences) {
        // In answer mode the highlight follows the sentence that holds the spoken word; otherwise
        // it follows the current sentence, so a null spokenWord or current highlights nothing.
        val isCurrent = if (answerMode) {
            spokenWord?.sentenceId == sentence.sentence_id
        } else {
            current?.sentence_id == sentence.sentence_id
        }
        val status = viewModel.answerChecker.checkAnswer(sentence, answers)
        // If there are duplicate answers for one id, only the first is used for the red marks.
        val userAnswer = answers.firstOrNull { it.sentenceId == sentence.sentence_id }?.userAnswer
        val text: AnnotatedString
        // While any word is being spoken, every sentence gets spans; otherwise only the sentence
        // equal to current does, and all the rest get plain text.
        if (spokenWord != null || sentence == current) {
            val source = sentence.sentence
            val spans = ArrayList<AnnotatedString.Range<SpanStyle>>()
            // Wrongly spoken words of the saved answer
            if (userAnswer != null && userAnswer.isNotEmpty() && !answerMode) {
                // Red marks are skipped in answer mode, so only the live blue word shows while the
                // user is speaking.
                for (range in sentence.findIncorrectWords(userAnswer)) {
                    spans.add(annotateRange(range.word, range.offset, ColorPalette.red, Color.Unspecified))
                }
            }
            // Word being spoken right now
            if (spokenWord != null && spokenWord.sentenceId == sentence.sentence_id) {
                // This span is added after the red ones, so where the ranges overlap it comes
                // later in the span list.
                spans.add(annotateRange(spokenWord.word, spokenWord.start, ColorPalette.blue, Color.Unspecified))
            }
            text = AnnotatedString(source, spans)
        } else {
            text = AnnotatedString(sentence.sentence, emptyList())
        }

        result.add(
            SpeakingSentenceState(
                isCurrentSelected = isCurrent,
                answerState = status,
                sentence = sentence,
                annotatedText = text,
            ),
        )
    }

    result
}
