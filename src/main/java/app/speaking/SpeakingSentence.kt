package app.speaking

import androidx.compose.ui.text.AnnotatedString
import progress.AnswerState
import com.melritia.shiva.model.content.SpeakingContent

/**
 * The plain text of the sentence stays in [sentence]; [annotatedText] is its styled form.
 */
data class SpeakingSentence(
    val isCurrentSelected: Boolean,
    @JvmField val answerState: AnswerState,
    @JvmField val sentence: SpeakingContent.Sentence,
    val annotatedText: AnnotatedString
)
