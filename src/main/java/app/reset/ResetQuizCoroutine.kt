/*
 * Finishes the current course for a reset screen and then calls onDone; any variant other than 0
 * instead wraps a variant-0 copy of itself together with the view model's resetQuizJob property.
 */
package app.reset

import app.game.screen.StateSetterFunction
import app.ui6.ComposeHelpers
import kotlinx.coroutines.CoroutineScope

class ResetQuizCoroutine(
    val viewModel: ResetQuizViewModel,
    val onDone: StateSetterFunction,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val courseManager = viewModel.courseManager
                // onDone is called only after finishCourse returns, and it is not reached if
                // finishCourse throws.
                courseManager.finishCourse()
                onDone()
            }
            else -> {
                // Runs variant 0 under the view model's reset job
                ComposeHelpers.withResetJob(
                    ResetQuizCoroutine(viewModel, onDone, 0),
                    viewModel::resetQuizJob
                )
            }
        }
    }
}
