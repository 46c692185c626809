/*
 * Renders the current list of answer buttons inside a flow row and wires each one to a
 * ChallengeButtonAction bound to that button. The list comes from a mutable state, so replacing
 * that state's value recomposes the row with the new buttons. Every button is drawn disabled while
 * the course state is FINISHED, and each action also checks that state itself.
 */
package app.challenge.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.answer.AnswerButtonModel
import app.buttons.AnswerButtonMode
import app.challenge.ChoiceChallenge
import app.course.CourseProgress
import app.course.CourseState

class ChallengeButtonFlowRowContent(
    private val challengeState:MutableState<List<AnswerButtonModel>>,
    private val viewModel:CourseProgress,
    private val selectChallenge:ChoiceChallenge,
    private val onComplete: () -> Any?,
    private val mode:Int
): @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(flow: FlowRowScope) {
        val buttons = challengeState.value

        // Mode 0 uses the full draw, with an extra positional false argument, and any other mode
        // uses drawSimple; the matching mode number is passed to each action.
        if (mode == 0) {
            for (button in buttons) {
                AnswerButtonMode.draw(
                    model = button,
                    disabled = (viewModel.currentState == CourseState.FINISHED),
                    false,
                    onClick = ChallengeButtonAction(
                        viewModel = viewModel,
                        selectChallenge = selectChallenge,
                        button = button,
                        onComplete = onComplete,
                        mode = 0
                    )
                )
            }
        }else{
            for (button in buttons) {
                AnswerButtonMode.drawSimple(
                    model = button,
                    disabled = (viewModel.currentState == CourseState.FINISHED),
                    onClick =ChallengeButtonAction(
                        viewModel = viewModel,
                        selectChallenge = selectChallenge,
                        button = button,
                        onComplete = onComplete,
                        mode = 1
                    )
                )
            }
        }
    }
}
