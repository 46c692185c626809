// Members ActionInvoker's kinds read under other versions' names, as extensions in its own package: the chat's state and
// input mode (kind 3), and the reminder editor's save with its two outcomes (the last kind): the save of WorkerCoroutine kind 18; a saved reminder goes on, a reminder the
// editor refuses (no type, no day) leaves the screen as cancelled.
package app.avatar

import app.chat.ChatViewModel
import app.chat.InputType
import app.chat.state.ChatUiState
import app.work.WorkerCoroutine
import kotlinx.coroutines.flow.StateFlow
import reminder.ReminderMessage
import reminder.ReminderMessageHandler
import reminder.ReminderViewModel

val ChatViewModel.state: StateFlow<ChatUiState> get() = uiState
fun ChatViewModel.setInputMode(type: InputType) = updateState { it.copy(inputType = type) }

suspend fun ReminderViewModel.schedule(onCancelled: () -> Unit, onScheduled: () -> Unit) {
    var saved = false
    val onMessage: ReminderMessageHandler = { saved = it == ReminderMessage.SAVED }
    WorkerCoroutine(this, onMessage, 18).invoke(null)
    if (saved) onScheduled() else onCancelled()
}
