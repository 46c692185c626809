package app.conversation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from SuspendLambdaContinuation kind 1 (another version): a conversation's messages,
 * the loaded ones ([messagesFlow], null until loaded) and the ones shown.
 */
class ConversationViewModel : ViewModel() {
    val messagesFlow = MutableStateFlow<List<Any?>?>(null)
    val shownMessages = MutableStateFlow<List<Any?>>(emptyList())

    fun showMessages(messages: List<*>) {
        shownMessages.value = messages.toList()
    }
}
