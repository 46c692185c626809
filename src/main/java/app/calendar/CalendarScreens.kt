// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): dictation_list (key 20).
package app.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.ui8.ComposeLambda
import com.melritia.shiva.R

object CalendarScreens {
    /**
     * dictation_list: the stored dictations of SF 19 (statusState) as the first-commit list content ComposeLambda kind 10
     * fills it (a card opens dictation_detail/{id}), under the manager's message (partialTextState) when one is set.
     */
    @Composable fun showCalendar(navController: NavController) {
        val viewModel: dalteno.DictationViewModel = hiltViewModel()
        val dictations = viewModel.statusState.collectAsState()
        Column {
            RouteScreen(R.string.route_dictation_list, navController, viewModel.partialTextState.collectAsState().value)
            LazyColumn { ComposeLambda(dictations, viewModel, navController, 10).invoke(this) }
        }
    }
    fun showCalendar(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showCalendar(navController) }
}
