package app.shiva.navigation

import app.arman.game.ArmanManager
import app.chat.ChatViewModel
import app.chat.state.ChatUiState
import app.chat2.SpeechViewModel
import events.ChatEvent

// The names the route table's kind 24 reaches the Arman chat by (the chat screen's input bar hands it the
// app.chat2.SpeechViewModel): the session is the view model's ArmanManager, its events go to the manager's chat, and
// sending an event applies it to the chat's state. Waits in src/unbuilt with app.chat2.SpeechViewModel.
internal val SpeechViewModel.chatSession: ArmanManager get() = manager

internal val ArmanManager.events: ChatViewModel get() = armanChat

internal fun ChatViewModel.send(event: ChatEvent) = updateState { event.invoke(it) as ChatUiState }
