/*
 * Exposes the injected manager's notificationState flow as messageRepository, read once when the
 * view model is constructed.
 */
package ui

import androidx.lifecycle.ViewModel
import app.content2.CombinedStateFlow
import app.sync2.NotificationPermissionState as MessageManager

class MessageViewModel(messageManager: MessageManager) : ViewModel() {
    val messageRepository: CombinedStateFlow
     init
    {
        messageRepository = messageManager.notificationState
    }
}
