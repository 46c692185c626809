// Written from their one caller, app.ui.compose.LambdaDispatcher (kind 14): once the hint or translation of a
// shown chat message is unlocked, that message becomes the chat's selected item, so its result is shown.
package app.ui.compose

import app.chat.ChatViewModel
import app.chat.state.ChatItemId
import app.chat.state.ShowingChatContent

/** The chat content the shown message belongs to. */
val ShowingChatContent.content: ChatItemId get() = contentId

fun ChatViewModel.setResult(content: ChatItemId) = updateState { it.copy(selectedItemId = content) }
