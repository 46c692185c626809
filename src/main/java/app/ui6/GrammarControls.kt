package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.actions.DispatchingCallback
import app.compose.actions.DeferredActionRunner
import app.game.screen.ScreenActionFunction
import app.grammar.GrammarSpeed
import app.ui.actions.ContentCallback
import com.melritia.shiva.R

/**
 * The grammar player's controls (app.ui8.GrammarLambda), missing from the tree: the played fraction [lessonFlow] on a slider
 * that seeks ([onChallengeAnswered], DispatchingCallback 11), play/pause ([onPlayerStateChanged]) and the speed ([grammarMode])
 * whose button changes it ([queryState]). [onSpeechOutcome], [onContinue], [isAutoPlayEnabled] and [actionHandler] are not read
 * by this plain form.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun showChoiceRow(
    lessonFlow: Float, onChallengeAnswered: DispatchingCallback, onPlayerStateChanged: () -> Unit, onSpeechOutcome: ContentCallback,
    onContinue: DispatchingCallback, isAutoPlayEnabled: Boolean?, grammarMode: GrammarSpeed, queryState: ScreenActionFunction,
    actionHandler: DeferredActionRunner,
) = Column {
    Slider(lessonFlow, { onChallengeAnswered(it) })
    TextButton(onClick = onPlayerStateChanged) { Text(stringResource(R.string.grammar_play_pause)) }
    TextButton(onClick = queryState) { Text(stringResource(R.string.grammar_speed, grammarMode.name)) }
}
