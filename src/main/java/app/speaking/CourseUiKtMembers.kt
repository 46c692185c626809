// The speaking composables app.quiz.actions.ComposeLambda reaches under the file name CourseUiKt (lowered form): kinds 15
// (feedbackOverlay) and 16 (sentenceText); LazyWordItems (answerRow) and WordItemContent (backgroundCard).
package app.speaking

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import app.screen.lowered
import app.quiz.actions.ActionRunner
import course.ui.DelegateAction
import com.melritia.shiva.R
import app.screen.restartable

object CourseUiKt {
    /** While [visible]: the answer feedback's two actions, next (onNext) and close (onDismiss). */
    @JvmStatic fun feedbackOverlay(visible: Boolean, onDismiss: () -> Unit, onNext: () -> Any, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            if (visible) Row {
                TextButton(onClick = { onNext() }) { Text(stringResource(R.string.action_next)) }
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.component_close)) }
            }
        }

    /** A speaking sentence's text; while [enabled], a tap hands the tapped character index and the tap position to onWordTap. */
    @JvmStatic fun sentenceText(state: SpeakingSentenceState, onWordTap: (Any?, Any?) -> Unit, enabled: Boolean, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
            val tap = if (!enabled) Modifier else Modifier.pointerInput(state) {
                detectTapGestures { position ->
                    layout.value?.let { onWordTap(it.getOffsetForPosition(position), position) }
                }
            }
            BasicText(state.annotatedText, tap, onTextLayout = { layout.value = it })
        }

    /** A sentence row (SentenceItem) as LazyWordItems calls it; a tapped word reaches onWordClick as its index in the sentence and the tap position. */
    @JvmStatic fun answerRow(
        answer: SpeakingSentence, isPlaying: Boolean, isRecording: Boolean, onSentenceClick: () -> Any?, onWordClick: (Any?, Any?) -> Unit,
        onPlayClick: () -> Any?, onRetryClick: () -> Unit, onPopupDismiss: () -> Unit, onPlayWordClick: () -> Unit, onPopupTextClick: () -> Any?,
        selectedWord: SelectedSpeakingWord?, playingWord: String?, composer: Composer, changed: Int,
    ) = lowered(composer, changed) {
        SentenceItem(
            answer, isPlaying, isRecording, { onSentenceClick() }, { word, position -> onWordClick(answer.sentence.sentence.indexOf(word), position) },
            { onPlayClick() }, onRetryClick, onPopupDismiss, onPlayWordClick, { onPopupTextClick() }, selectedWord?.asSelectedWord(), playingWord,
        )
    }

    /** The selected word's popup (WordPopup) as WordItemContent calls it. */
    @JvmStatic fun backgroundCard(
        selectedWord: SelectedSpeakingWord?, expanded: Boolean, onDismiss: ClearWordAction, onPlayClick: DelegateAction, onTextClick: ActionRunner,
        isPlaying: Boolean, composer: Composer, changed: Int,
    ) {
        restartable(composer, -1650131870, changed, WordItemContent(selectedWord, expanded, onDismiss, onPlayClick, onTextClick, isPlaying, changed)) { WordPopup(selectedWord?.asSelectedWord(), expanded, onDismiss, onPlayClick, { onTextClick() }, isPlaying) }
    }

    private fun SelectedSpeakingWord.asSelectedWord() = SelectedWord(showingWord, sentenceId, startOffset, geometryOffset)
}
