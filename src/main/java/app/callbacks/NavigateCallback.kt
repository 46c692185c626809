package app.callbacks

import androidx.navigation.NavController

/** Navigates to the route it is given (app.ui.compose.LambdaDispatcher kind 25 hands it to the results job). */
class NavigateCallback(private val navController: NavController) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(route)
    }
}
