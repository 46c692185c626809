// Route contents screens.RouteContent calls (source form; Java calls the lowered one): chain_calendar_item (2), dashboard_container/{DEFAULT_DASHBOARD_SCREEN} (8).
package settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.content.mapping.LevelObserverJob
import app.course.CalendarItem
import kotlinx.coroutines.flow.Flow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.content.mapping.CalendarViewModel
import app.screen.RouteScreen
import com.melritia.shiva.R

object SettingsScreens {
    /** chain_calendar_item: the calendar day the learning chain's tap selected (ChainRepository's selection, through
     *  app.content.mapping.CalendarViewModel, SF 11): its date, how the chain marks it and what was done that day
     *  (LevelObserverJob kind 18); Back. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable fun SettingsNavGraph(navController: NavHostController) {
        val chain = hiltViewModel<CalendarViewModel>().calendarManager
        val day = chain.calendarFlow.collectAsState(null).value?.itemInfo
        val items = remember(chain) { LevelObserverJob(18, chain, chain.dataSource)() as Flow<List<CalendarItem>> }.collectAsState(emptyList())
        RouteScreen(R.string.route_chain_calendar_item, navController, day?.showingDate, day?.itemType?.name,
            *items.value.map { "${it.type.name}  ${it.title}" }.toTypedArray())
    }
    @JvmStatic @Composable fun GrammarScreen(navController: NavHostController) = dashboard.DashboardContainerScreen(navController)
}
