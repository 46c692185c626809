package app.dictation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dictation.model.DictateWord
import app.lesson.state.SelectedDictateWord

/** The dictation screen's composables as their lowered callers name them (DalteNo.X(..., composer, changed)). */
object DalteNo {
    /** The text as a plain label in modifier (lowered form; app.compose.actions.ModifiedTextContent variant 3). */
    @JvmStatic
    fun TextLabel(changed: Int, composer: Composer, text: String, modifier: Modifier) {
        val content: @Composable () -> Unit = { Text(text, modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** The sample word and the fresh word state (previewSentence, defaultState) under the names DictationScreenContent reads. */
    @JvmField
    val defaultSentence: SelectedDictateWord = previewSentence

    @JvmField
    val defaultState: DictationWordState = app.dictation.defaultState

    /**
     * The dictation challenge as ChallengeButtonsLambda replays it and DictationScreenLambda draws it, lowered: runs the
     * source composable showChallenge (the typed text goes to onSubmit, onDismiss moves on; challengeButtons are the word
     * choices).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showChallenge(
        state: DictationWordState?, item: SelectedDictateWord, title: String?, onSubmit: (Any?) -> Any?, onDismiss: () -> Unit,
        enabled: Boolean, challengeButtons: List<*>, composer: Composer, index: Int,
    ) = app.screen.lowered(composer, index) {
        app.dictation.showChallenge(state, item, title, { onSubmit(it) }, onDismiss, enabled, challengeButtons as List<String>)
    }

    /** A count as its text (lowered form; AnimatedContentLambda kind 0). */
    @JvmStatic
    fun showCount(text: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(text) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** showSubtitle (lowered form). */
    @JvmStatic
    fun showSubtitle(text: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.dictation.showSubtitle(text) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** showAnswerField (lowered form); the callback's result is not used. */
    @JvmStatic
    fun showAnswerField(
        modifier: SelectedDictateWord, text: String, state: DictationWordState?, callback: (String) -> Any?,
        onSubmit: () -> Unit, onDismiss: Boolean, composer: Composer, index: Int,
    ) {
        val content: @Composable () -> Unit = { app.dictation.showAnswerField(modifier, text, state, { callback(it) }, onSubmit, onDismiss) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, index)
    }

    /**
     * One sentence of the dictation list: the sentence (a click passes the character offset to onTextClick)
     * and its translation; while this sentence's selected word waits for an answer, play and dismiss buttons.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DictationWordItem(
        word: DictateWord,
        selected: SelectedDictateWord?,
        onTextClick: (Int) -> Unit,
        onPopupClick: () -> Unit,
        onDismiss: Function0<*>,
        wordState: DictationWordState?,
        composer: Composer,
        changed: Int
    ) {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                if (selected != null && selected.sentenceId == word.sentenceId &&
                    wordState?.mode == ChallengeMode.CHALLENGE_NOT_ANSWERED) {
                    Row {
                        IconButton(onClick = onPopupClick) { Icon(Icons.Filled.PlayArrow, contentDescription = null) }
                        IconButton(onClick = { onDismiss() }) { Icon(Icons.Filled.Close, contentDescription = null) }
                    }
                }
                ClickableText(word.annotatedSentence, Modifier.fillMaxWidth(), onClick = onTextClick)
                Text(word.translate, Modifier.fillMaxWidth())
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
