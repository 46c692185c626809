/*
 * Click callback for one challenge button: it records the selection on the arrange challenge, then
 * notifies the caller.
 */
package app.challenge.ui

import buttons.ChallengeButton
import challenges.ArrangeChallenge
import com.melritia.shiva.model.ModelButtonState
import lesson.ChallengeState
import app.challenge.ui.ChallengeViewModel

class ChallengeButtonClick(
    val viewModel: ChallengeViewModel,
    val arrangeChallenge: ArrangeChallenge,
    val button: ChallengeButton,
    val onCompleted: Function0<Unit>,
    val kind: Int,
) : Function1<ModelButtonState, Unit> {
    /**
     * The button state argument is not read; once the view model is FINISHED, neither selectButton
     * nor onCompleted runs.
     */
    override fun invoke(state: ModelButtonState) {
        if (viewModel.currentState == ChallengeState.FINISHED) return
        arrangeChallenge.selectButton(button)
        onCompleted.invoke()
    }
}
