// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): reminder (key 12).
package app.reminder

import androidx.compose.foundation.layout.Column
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.course.Reminder
import app.reminder2.ReminderBlock
import reminders.RemindersViewModel
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import com.melritia.shiva.R

/**
 * The reminder route (J36): the stored reminders as N3.l_2 kind 6 draws them (the empty message, or the list: each
 * reminder switched or deleted through SignupCoordinator's jobs); a tap on one opens the sheet with its days (ReminderBlock).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable fun ProfileScreen(navController: NavController) {
    val viewModel: RemindersViewModel = hiltViewModel()
    val reminders = viewModel.reminders.collectAsState(initial = emptyList())
    val scope = rememberCoroutineScope()
    val edited = remember { mutableStateOf<Any?>(null) }
    val sheetState = rememberBottomSheetScaffoldState()
    val list = remember(viewModel, reminders) { N3.l_2(viewModel, reminders, scope, edited, sheetState, 6) }
    BottomSheetScaffold(sheetContent = {
        (edited.value as? Reminder)?.let { ReminderBlock(it, Modifier, 0, 0).invoke(currentComposer, 0) }
    }, scaffoldState = sheetState, sheetPeekHeight = 0.dp) {
        Column {
            RouteScreen(R.string.route_reminder, navController)
            list.invoke(currentComposer, 0)
        }
    }
}
fun ProfileScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { ProfileScreen(navController) }
