package app.purchase

import androidx.navigation.NavController

/** The route navigator ActionRunner kind 18 hands to SuspendTask kind 1, which invokes it with the route to open. */
class NavigationLambda(val navController: NavController, val kind: Int) : (Any?) -> Unit {
    override fun invoke(route: Any?) {
        navController.navigate(route as String)
    }
}
