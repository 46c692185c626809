package app.ui.actions

import androidx.navigation.NavController

/**
 * A navigation callback over the navigator (ui.ScreenContentLambda's kinds 0 and 1 build it with kinds 2 and 3); missing
 * from the tree: it opens the route it is handed. The kind is kept as its callers pass it.
 */
class NavigationHandler(val navController: NavController, val kind: Int) : (Any?) -> Unit {
    override fun invoke(route: Any?) {
        navController.navigate(route as String)
    }
}
