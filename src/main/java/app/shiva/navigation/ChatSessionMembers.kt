package app.shiva.navigation

import app.arman.game.ArmanManager
import app.chat.ChatViewModel
import app.chat.state.ChatUiState
import app.chat2.SpeechViewModel
import app.chat2.speechEngine
import app.chat2.start
import app.chat2.voiceInput
import app.speech.engine.SpeechEngine
import java.util.WeakHashMap

// The names the route table reaches the Arman chat's view model (app.chat2.SpeechViewModel) by, joined to what
// app.chat2 already gives it. Waits in src/unbuilt with app.chat2.SpeechViewModel.

// Kind 24 (the input bar hands it the view model): the session is the view model's ArmanManager and its events go to
// the manager's chat (sending one is app.chat2's ChatViewModel.send).
internal val SpeechViewModel.chatSession: ArmanManager get() = manager

internal val ArmanManager.events: ChatViewModel get() = armanChat

// Kind 15, the same steps as SpeechViewModel.setInputMode: with the chat's voice switch on, the recognizer starts on
// the engine speech input runs on; else the engine switch runs, then the microphone stops (SpeechAction kind 3).
internal val SpeechViewModel.speechResult get() = speechEngine

internal val SpeechViewModel.settings get() = manager.armanChat.uiState

internal val ChatUiState.isEnabled: Boolean get() = voiceEnabled

internal val SpeechViewModel.resultHandler get() = voiceInput

internal fun app.speech.SpeechViewModel.handle(engine: SpeechEngine) = start(engine)

/** The option kind 15 was handed last, per view model (-1 before any). */
internal var SpeechViewModel.selectedIndex: Int
    get() = selectedIndexes[this] ?: -1
    set(value) {
        selectedIndexes[this] = value
    }

private val selectedIndexes = WeakHashMap<SpeechViewModel, Int>()
