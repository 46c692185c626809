/*
 * Handles a click on one answer button by recording that button as the challenge's selected
 * answer, then running the completion callback.
 */
package app.challenge.ui

import app.answer.AnswerButtonModel
import app.challenge.ChoiceChallenge
import app.course.CourseProgress
import app.course.CourseState
import com.melritia.shiva.model.ModelButtonState

class ChallengeButtonAction(
    private val viewModel:CourseProgress,
    private val selectChallenge:ChoiceChallenge,
    private val button:AnswerButtonModel,
    private val onComplete: () -> Any?,
    private val mode: Int
):(ModelButtonState)->Unit{

    override fun invoke(state: ModelButtonState) {
        // Clicks are ignored once the course is finished
        val stateAllowed = (viewModel.currentState != CourseState.FINISHED)
        if (!stateAllowed) return

        // The answer is selected before onComplete runs, so the callback only runs after the
        // chosen button has been passed to the challenge.
        selectChallenge.selectAnswer(button)
        onComplete()
    }
}
