/*
 * Flow-row content that draws every button from a state-held list and gives each one its own click
 * callback. Because buttons.value is read during composition, the row is tied to that state. Each
 * button is told whether the view model is FINISHED, and kind picks one of two fixed argument
 * sets.
 */
package app.challenge.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import buttons.ChallengeButton
import challenges.ArrangeChallenge
import components.showChallengeButton
import lesson.ChallengeState
import app.challenge.ui.ChallengeViewModel

@OptIn(ExperimentalLayoutApi::class)
class ChallengeButtonFlowRow(
    val buttons: MutableState<List<ChallengeButton>>,
    val viewModel: ChallengeViewModel,
    val arrangeChallenge: ArrangeChallenge,
    val onCompleted: Function0<Unit>,
    val kind: Int,
) : Function3<FlowRowScope, Any?, Any?, Unit> {
    override fun invoke(scope: FlowRowScope, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A fresh ChallengeButtonClick is built for every button on each pass, and its kind
        // matches the row's kind (0 or 1).
        for (button in buttons.value) {
            when (kind) {
                // Kind 0 passes true as the third argument and other kinds pass false; the
                // trailing integer pairs also differ and are passed as given.
                0 -> showChallengeButton(
                    button, viewModel.currentState == ChallengeState.FINISHED,
                    true, ChallengeButtonClick(viewModel, arrangeChallenge, button, onCompleted, 0),
                    composer, 24584, 10,
                )
                else -> showChallengeButton(
                    button, viewModel.currentState == ChallengeState.FINISHED,
                    false, ChallengeButtonClick(viewModel, arrangeChallenge, button, onCompleted, 1),
                    composer, 8, 26,
                )
            }
        }
    }
}
