// Opens a route that takes no path argument with extra arguments (app.datastore.switchmaps.NavActionLambda kinds 7, 8 and
// its default): the destination is found by route and given the bundle, which its back-stack entry then carries.
package common

import android.os.Bundle
import androidx.navigation.NavHostController

object RouteNavigator {
    @JvmStatic
    fun navigateWithArg(navController: NavHostController, args: Bundle, route: String) {
        val destination = navController.graph.findNode(route) ?: return navController.navigate(route)
        navController.navigate(destination.id, args)
    }
}
