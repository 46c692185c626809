// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): reminder (key 12).
package app.reminder

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.actions.DeferredActionRunner
import app.course.ChainType
import app.course.emptyReminder
import app.work.WorkerCoroutine
import calendar.date.DayOfWeek
import kotlinx.coroutines.launch
import reminder.ReminderMessage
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
 * The reminder route: the stored reminders as N3.l_2 kind 6 draws them (the empty message, or the list: each
 * reminder switched or deleted through SignupCoordinator's jobs); a tap on one opens the sheet with its days (ReminderBlock).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable fun ProfileScreen(navController: NavController) {
    // The list's view model comes from Hilt, while the editor below is built from this view
    // model's notification and reminder DAO.
    val viewModel: RemindersViewModel = hiltViewModel()
    // Until the reminders flow emits, the list is drawn from an empty list.
    val reminders = viewModel.reminders.collectAsState(initial = emptyList())
    val scope = rememberCoroutineScope()
    // This holds the reminder open in the sheet, or null when none is. The LaunchedEffect below is
    // keyed on it, so each new value reloads the editor.
    val edited = remember { mutableStateOf<Any?>(null) }
    val sheetState = rememberBottomSheetScaffoldState()
    // The list content is remembered per view model and per reminders state object, so it is not
    // rebuilt on each recomposition; edited and sheetState are handed in so that a tap can fill
    // and open the sheet.
    val list = remember(viewModel, reminders) { N3.l_2(viewModel, reminders, scope, edited, sheetState, 6) }
    // The editor view model is created once for the current store owner by this factory, and the
    // same instance is returned on later recompositions.
    val editor = viewModel { reminder.ReminderViewModel(viewModel.notification, viewModel.reminderDao) }
    // The reminder tapped (or a new one) is the editor's copy.
    LaunchedEffect(edited.value) { editor.uiState.reminder.value = (edited.value as? Reminder)?.copy() }
    // A peek height of 0 keeps the sheet fully hidden until a tap or the add button expands it.
    BottomSheetScaffold(sheetContent = {
        ReminderEditor(editor) { edited.value = null; scope.launch { sheetState.bottomSheetState.collapse() } }
    }, scaffoldState = sheetState, sheetPeekHeight = 0.dp) {
        Column {
            RouteScreen(R.string.route_reminder, navController)
            // The list lambda is invoked directly with the current composer and a changed mask of
            // 0.
            list.invoke(currentComposer, 0)
            // Adding starts from emptyReminder(), and the LaunchedEffect above copies it into the
            // editor while the sheet expands.
            TextButton(onClick = { edited.value = emptyReminder(); scope.launch { sheetState.bottomSheetState.expand() } }) {
                Text(stringResource(R.string.reminder_add))
            }
        }
    }
}

/**
 * The sheet's editor of a reminder (reminder.ReminderViewModel's uiState.reminder): its days (ReminderBlock), time, day
 * switches (DeferredActionRunner kind 19) and type; Save runs the editor's save (WorkerCoroutine kind 18), whose refusal
 * (no type, no day) shows as a toast.
 */
@Composable fun ReminderEditor(editor: reminder.ReminderViewModel, onSaved: () -> Unit) {
    // While the editor holds no reminder, the sheet draws nothing.
    val reminder = editor.uiState.reminder.collectAsState().value ?: return
    val context = LocalContext.current
    // Each edit applies to a fresh copy and publishes that copy, so the instance being drawn is
    // never changed in place.
    val change: (Reminder.() -> Unit) -> Unit = { edit -> editor.uiState.reminder.value = reminder.copy().apply(edit) }
    Column(Modifier.padding(16.dp)) {
        ReminderBlock(reminder, Modifier, 0, 0).invoke(currentComposer, 0)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Adding 23 steps back one hour with wraparound, so hour 0 becomes 23.
            TextButton({ change { hour = (hour + 23) % 24 } }) { Text("−") }
            Text("%02d".format(reminder.hour))
            TextButton({ change { hour = (hour + 1) % 24 } }) { Text("+") }
            Text(":")
            // Minutes move in steps of 5 modulo 60, so 0 becomes 55 going down and 55 becomes 0
            // going up.
            TextButton({ change { minute = (minute + 55) % 60 } }) { Text("−") }
            Text("%02d".format(reminder.minute))
            TextButton({ change { minute = (minute + 5) % 60 } }) { Text("+") }
        }
        // The list is ordered Saturday first, because it is indexed by DayOfWeek ordinal; it needs
        // the seven entries in that order.
        val days = listOf(reminder.saturday, reminder.sunday, reminder.monday, reminder.tuesday, reminder.wednesday, reminder.thursday, reminder.friday)
        for (day in DayOfWeek.entries) Row(verticalAlignment = Alignment.CenterVertically) {
            // A day toggle does not go through change: the checkbox's new value is ignored, and
            // the runner gets only the day.
            Checkbox(days[day.ordinal], { DeferredActionRunner(19, editor, DayToggleEvent(day))() })
            Text(day.name)
        }
        // Only the course and Leitner types are offered.
        for (type in listOf(ChainType.COURSE, ChainType.LEITNER)) Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(reminder.type == type, { change { this.type = type } })
            Text(stringResource(type.title))
        }
        TextButton(onClick = {
            editor.viewModelScope.launch {
                // The worker is started with a null argument, and each outcome comes back as a
                // ReminderMessage.
                WorkerCoroutine(editor, { message: ReminderMessage ->
                    when (message) {
                        // onSaved clears edited and collapses the sheet.
                        ReminderMessage.SAVED -> onSaved()
                        ReminderMessage.SELECT_REMINDER_TYPE -> Toast.makeText(context, R.string.reminder_select_type, Toast.LENGTH_SHORT).show()
                        ReminderMessage.SELECT_AT_LEAST_ONE_DAY -> Toast.makeText(context, R.string.reminder_select_day, Toast.LENGTH_SHORT).show()
                    }
                }, 18).invoke(null)
            }
        }) { Text(stringResource(R.string.reminder_save)) }
    }
}
/**
 * This lowered form wraps the source-form route for ScreenContent.
 */
fun ProfileScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { ProfileScreen(navController) }
