/*
 * Pairs the notification list with the selected index, so one flow emits both.
 */
package app.home

import androidx.lifecycle.ViewModel
import app.sync2.NotificationPermissionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class MessageViewModel(
  val messageManager: NotificationPermissionState
) : ViewModel() {
  /**
   * Starts at -1 until a selection is set.
   */
  val selection: MutableStateFlow<Int> = MutableStateFlow(-1)
  /**
   * Emits a new pair whenever either source flow changes, once both have a value.
   */
  val messageList = combine(messageManager.notificationState, selection) { messages, selected ->
    messages to selected
  }
}
