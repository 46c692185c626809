// Written from its caller, WorkerCoroutine kind 18 (the reminder editor's save): the editor's view model with the alarm
// scheduler, the reminder DAO and the reminder being edited (a negative id: not stored yet). The scheduler is the
// reminder alarm scheduler (TaggedHolder kind 5: schedule, cancel), seen through the two members the save calls.
package reminder

import androidx.lifecycle.ViewModel
import app.course.Reminder
import app.data.HistoryDao
import kotlinx.coroutines.flow.MutableStateFlow

class ReminderViewModel(
    val scheduler: Scheduler,
    val reminderDao: HistoryDao,
) : ViewModel() {
    val uiState = UiState()

    // The reminder being edited, under the names the day toggle (DeferredActionRunner kind 19) reads and updates it by.
    val reminderStore get() = uiState
    val editedReminder get() = uiState.reminder

    class UiState {
        val reminder = MutableStateFlow<Reminder?>(null)
    }

    interface Scheduler {
        fun schedule(reminder: Reminder)
        fun cancel(reminderId: Long)
    }
}
