/*
 * When invoked, starts one of two coroutines in the view model's scope. kind 0 runs
 * OpenExerciseCoroutine with a NavActionHandler, and any other kind runs ReviewAgainCoroutine with
 * a q_2 handler; both handlers are built on the same navController.
 */
package exercise
import M3.*

import M3.i_2
import Za.q_2
import androidx.lifecycle.viewModelScope
import app.fetch.NavActionHandler
import sc.A_2

class NavigationAction(
    val viewModel: CourseViewModel,
    val navController: i_2,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            val navController = navController

            val handler = NavActionHandler(navController, 11)
            // stateIndex 1 selects the outer step, which wraps the working step together with the
            // view model's job property.
            A_2.x(
                viewModel.viewModelScope,
                null,
                null,
                OpenExerciseCoroutine(viewModel, handler, null, 1),
                3
            )
        } else {
            val navController = navController

            val handler = q_2(navController, 5)
            A_2.x(
                viewModel.viewModelScope,
                null,
                null,
                ReviewAgainCoroutine(viewModel, handler, null, 1),
                3
            )
        }
    }
}
