// The purchase_gem route's content under the name screens.RouteContent calls (6). The tree has no screen for it: the only
// composable of that name, app.compose.ui.ScreenScaffold (a summary and percent list), matches by name alone.
package scaffold

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import com.melritia.shiva.R

object ScaffoldScreens {
    @JvmStatic @Composable fun ScreenScaffold(navController: NavHostController) = RouteScreen(R.string.route_purchase_gem, navController)
}
