package routing

import androidx.navigation.NavController
import app.chat2.SpeechViewModel
import navigation.NavigationUiState

/**
 * Missing from the tree, written from its caller (app.chat2.ChatScreen's navigation effect, kind 1): opens the route the
 * event names and clears the view model's pending navigation.
 */
class NavigationHandler(private val kind: Int, private val viewModel: SpeechViewModel, private val navController: NavController) :
    (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            1 -> {
                navController.navigate(event as String)
                viewModel.navigation.value = NavigationUiState()
            }
            else -> throw IllegalStateException("NavigationHandler kind $kind is not written")
        }
    }
}
