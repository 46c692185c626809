// The user_edit_info route's content under the name screens.RouteContent calls (1): the lowered profile NavigationHost.
package graph

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

object NavigationGraphs {
    @JvmStatic
    fun NavigationGraph(navController: NavHostController, composer: Composer, changed: Int) =
        app.shiva.chat.NavigationHost(navController, composer, changed)
}
