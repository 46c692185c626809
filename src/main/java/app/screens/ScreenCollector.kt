// Missing from the tree, written from MultiCaseCoroutine kind 23: the collector of the settings store for the
// reminders view model (kind 26: each settings value is handed to it).
package app.screens

import app.reminders.ReminderViewModel
import app.storage.Settings
import kotlin.coroutines.Continuation

class ScreenCollector(private val viewModel: ReminderViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (Settings) -> Unit {
    override suspend fun invoke(settings: Settings) = viewModel.onSettings(settings)
}
