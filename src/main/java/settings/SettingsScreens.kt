// Route contents screens.RouteContent calls (source form; Java calls the lowered one): chain_calendar_item (2), dashboard_container/{DEFAULT_DASHBOARD_SCREEN} (8).
package settings

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import com.melritia.shiva.R

object SettingsScreens {
    @JvmStatic @Composable fun SettingsNavGraph(navController: NavHostController) = RouteScreen(R.string.route_chain_calendar_item, navController)
    @JvmStatic @Composable fun GrammarScreen(navController: NavHostController) = dashboard.DashboardContainerScreen(navController)
}
