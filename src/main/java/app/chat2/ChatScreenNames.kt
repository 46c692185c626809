package app.chat2

import app.chat.state.ChatStatus
import app.chat.state.ChatUiState
import app.sound.SoundViewModel

// ChatScreen (another version) reads the chat state and the sound view model under these names; each is the field of
// this version's ChatUiState or SoundViewModel that holds it.

/** Where the chat stands. */
val ChatUiState.status: ChatStatus get() = chatState

/** The step the chat finished on; null while it runs. */
val ChatUiState.completedStep: Int? get() = if (chatFinishedAt != null) currentStep else null

/** The screen's message-sent sound is keyed on the last message sent (null before any). */
val ChatUiState.soundRequest: Long? get() = lastChatSent

/** The screen's reply sound is keyed on the last reply's type (null before any). */
val ChatUiState.soundId: Any? get() = lastAiResponseType

/** This version's chat state names no route to open: none. */
val ChatUiState.destination: String? get() = null

/** The player the screen's sound effect plays on. */
val SoundViewModel.playbackEvents: SoundViewModel.EffectPlayer get() = soundPlayer

/** The chat's step banner shows while the chat's number of steps is known. */
val ChatUiState.newMessageCount: Int? get() = totalStep

/** A new chat after the no-internet notice: the level's chat loads again. */
fun SpeechViewModel.newChat() = loadLevel()
