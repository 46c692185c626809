// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): dictation_list (key 20).
package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R

object CalendarScreens {
    @Composable fun showCalendar(navController: NavController) = RouteScreen(R.string.route_dictation_list, navController)
    fun showCalendar(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showCalendar(navController) }
}
