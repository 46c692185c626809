// The purchase_gem route's content under the name screens.RouteContent calls (6): the lowered ScreenScaffold.
package scaffold

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

object ScaffoldScreens {
    @JvmStatic
    fun ScreenScaffold(navController: NavHostController, composer: Composer, changed: Int) =
        app.compose.ui.ScreenScaffold(navController, composer, changed)
}
