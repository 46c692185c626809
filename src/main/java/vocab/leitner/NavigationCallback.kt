/*
 * Click handler for the Leitner screen. Kind 0 launches a single-job delete followed by
 * NavigationActions 10, and any other kind runs ViewModelTask 12 followed by RouteAction 3. Both
 * run in viewModelScope, so they outlive the composition that fired them but are cancelled when
 * the view model is cleared.
 */
package vocab.leitner

import androidx.lifecycle.viewModelScope
import app.game.screen.NavigationActions
import androidx.navigation.NavController
import app.routes.RouteAction
import app.tasks.ViewModelTask
import kotlinx.coroutines.launch

class NavigationCallback(
    private val viewModel: LeitnerViewModel,
    private val navController: NavController,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val onFinished = NavigationActions(navController, 10)
                viewModel.viewModelScope.launch {
                    SuspendActionCoroutine(viewModel, onFinished, 1).run()
                }
            }
            else -> {
                val onDone = RouteAction(navController, 3)
                viewModel.viewModelScope.launch {
                    ViewModelTask(viewModel, onDone, 12).run()
                }
            }
        }
    }
}
