// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): chain_repair (kind 9), arman_reset_chat (15).
package app.sheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.lifecycle.viewModelScope
import app.ui.dialog.ArmanViewModel
import kotlinx.coroutines.launch
import app.screen.RouteScreen
import app.screen.lowered
import com.melritia.shiva.R
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.content.mapping.CalendarViewModel
import app.content.mapping.LevelObserverJob
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import calendar.model.CalendarItemDays

/**
 * chain_repair: the chain repair of the calendar item the calendar picked (ChainRepository's selection), through this
 * entry's app.content.mapping.CalendarViewModel (SF 11): the repair action is LevelObserverJob kind 0 (MultiCaseSuspendLambda
 * kind 2: spends a chain_repair credit and fills the day, else opens chain_repair_purchase; then goes back). The
 * dialog's own composable is not in the tree: the plain route body with the day (and its neighbours, ContentMapper kind 0),
 * the credits left, that action and Back.
 */
@Composable fun SheetDialog(navController: NavController) {
    val viewModel: CalendarViewModel = hiltViewModel()
    val days = viewModel.calendarState.collectAsState(null).value as CalendarItemDays?
    val credits by viewModel.calendarManager.chainFlow.collectAsState(0)
    Column {
        RouteScreen(R.string.route_chain_repair, navController, days?.run { "$yesterday  $today  $tomorrow" },
            stringResource(R.string.chain_repair_credits, credits))
        TextButton(onClick = { LevelObserverJob(0, viewModel, navController)() }) { Text(stringResource(R.string.route_chain_repair)) }
    }
}
fun SheetDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { SheetDialog(navController) }
/**
 * arman_reset_chat (a level tapped while its chat is under way, LambdaDispatcher 5): confirm deletes the current
 * level's chat (ArmanManager.checkCurrentArman, over SF 4) and opens the chat anew in the dialog's place.
 */
@Composable fun StepDialog(navController: NavController) {
    val viewModel: ArmanViewModel = hiltViewModel()
    Column {
        RouteScreen(R.string.route_arman_reset_chat, navController)
        TextButton(onClick = {
            viewModel.viewModelScope.launch {
                viewModel.armanManager.checkCurrentArman()
                navController.navigate("arman_chat") { popUpTo("arman_reset_chat") { inclusive = true } }
            }
        }) { Text(stringResource(R.string.ok_button)) }
    }
}
fun StepDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { StepDialog(navController) }
