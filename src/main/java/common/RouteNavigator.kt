// app.datastore.switchmaps.NavActionLambda's navigation. Kinds 7 and 8 (after fetch_course's fetch) open a route and pop
// the one given, as app.shiva.core.navigateAndPopUp; its default opens a route that takes no path argument with extra
// arguments: the destination is found by route and given the bundle, which its back-stack entry then carries.
package common

import android.os.Bundle
import androidx.navigation.NavHostController
import app.shiva.core.navigateAndPopUp

object RouteNavigator {
    @JvmStatic
    fun navigateWithArg(navController: NavHostController, route: String, popUp: String) = navController.navigateAndPopUp(route, popUp)

    @JvmStatic
    fun navigateWithArg(navController: NavHostController, args: Bundle, route: String) {
        val destination = navController.graph.findNode(route) ?: return navController.navigate(route)
        navController.navigate(destination.id, args)
    }
}
