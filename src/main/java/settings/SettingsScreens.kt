// Route contents screens.RouteContent calls (source form; Java calls the lowered one): chain_calendar_item (2), dashboard_container/{DEFAULT_DASHBOARD_SCREEN} (8).
package settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.content.mapping.CalendarViewModel
import app.screen.RouteScreen
import com.melritia.shiva.R

object SettingsScreens {
    /** chain_calendar_item: the calendar day the learning chain's tap selected (ChainRepository's selection, through
     *  app.content.mapping.CalendarViewModel, SF 11): its date and how the chain marks it; Back. */
    @JvmStatic @Composable fun SettingsNavGraph(navController: NavHostController) {
        val day = hiltViewModel<CalendarViewModel>().calendarManager.calendarFlow.collectAsState(null).value?.itemInfo
        RouteScreen(R.string.route_chain_calendar_item, navController, day?.showingDate, day?.itemType?.name)
    }
    @JvmStatic @Composable fun GrammarScreen(navController: NavHostController) = dashboard.DashboardContainerScreen(navController)
}
