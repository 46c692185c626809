@file:Suppress("UNCHECKED_CAST")

package app.chat2

import android.content.Intent
import app.arman.game.ArmanManager
import app.arman.game.ChatStateCollector
import app.assistant.AssistantController
import app.assistant.cancel
import app.audio2.RecognitionThread
import app.chat.ChatViewModel
import app.chat.DbQueryAction
import app.chat.state.ChatItemId
import app.chat.state.ChatUiState
import app.chat.state.ShowingChatContent
import app.speech.engine.SpeechEngine
import app.speech.state.SpeechUiState
import app.speech2.SpeechListener
import app.speech2.VoskModelLoader
import app.work.privateFieldValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

// SpeechViewModel, SpeechTask and ContentTask (another version) use these names: each is joined to the class or
// member of the assistant's recognizer, Arman's manager or Arman's chat that does that work.

/** SpeechViewModel's steps on a boolean flag (0: listening, 1: the voice switch). */
typealias ArmanManagerBlock = StateUpdateCoroutine

/** The chat screen's content launches (kinds 1 and 2 launch the content they get). */
typealias ArmanAction = ChatEffectHandler

/** The chat screen's two-argument actions (kind 0: a voice file's path and its item; kind 1: a reply and whether the chat is complete). */
typealias PlainAction = ChatViewActions

/** The engine speech input runs on (the setting; VOSK only while its model is active), null until known. */
val AssistantController.speechEngine: StateFlow<SpeechEngine?> get() = engine.recognitionEngine as StateFlow<SpeechEngine?>

/** The recognizer, which starts listening on an engine. */
val AssistantController.voiceInput: app.speech.SpeechViewModel get() = engine

/** The recognizer, which stops listening on the engine in use. */
val AssistantController.recognizer: app.speech.SpeechViewModel get() = engine

fun app.speech.SpeechViewModel.stopListening() = cancel(null)

/**
 * Starts listening on [engine]: the platform recognizer with its intent (DEFAULT), or a recognition thread on Vosk's
 * running session (VOSK; without a session, or with one already listening, nothing starts).
 */
fun app.speech.SpeechViewModel.start(engine: SpeechEngine) {
    when (engine) {
        SpeechEngine.DEFAULT -> {
            val listener = privateFieldValue<SpeechListener>(app.speech.SpeechViewModel::class.java, "defaultRecognizerListener")
            listener.proxy?.startListening(listener.privateFieldValue<Intent>(SpeechListener::class.java, "recognizerIntent"))
        }
        SpeechEngine.VOSK -> {
            val loader = privateFieldValue<VoskModelLoader>(app.speech.SpeechViewModel::class.java, "responseHandlerManager")
            val session = loader.session ?: return
            if (session.thread == null) session.thread = RecognitionThread(session, loader).also { it.start() }
        }
    }
}

/** The Arman level with the user's Arman time. */
val ArmanManager.armanState get() = combinedChatFlow

/** Arman's voice (the game store's autoplay switch), which the chat state takes over. */
val ArmanManager.enabled: Flow<Boolean> get() = gameManager.primaryData.map { it.autoPlayVoice }

/** The chat's shown contents. */
val ArmanManager.contents get() = statusFlow

/** Whether a content may be played at once: the chat state's autoplay switch. */
val ArmanManager.canShowContent: Flow<Boolean> get() = armanChat.uiState.map { it.autoPlayVoice }

/** The chat screen starts over. */
fun ArmanManager.reset(@Suppress("UNUSED_PARAMETER") cause: Throwable? = null) = armanChat.updateState { ChatUiState() }

/** What the recognizer heard and has not handed on yet. */
val SpeechUiState.activeSound: String? get() = text

/** The chat state goes through [action] (kind 0: the text heard while the microphone is on). */
fun ChatViewModel.send(action: DbQueryAction) = updateState { action(it) as ChatUiState }

/** Loads (or creates) the level's chat; [onChatCreated] runs once a new one exists. */
suspend fun ChatViewModel.runForLevel(levelId: Int, onChatCreated: suspend () -> Unit) = loadLevelChat(levelId, onChatCreated)

suspend fun ChatViewModel.execute(task: suspend () -> Unit) = task()

/** Sends the chat's last content; the reply goes to [collector] with whether the chat is complete. */
suspend fun ChatViewModel.runExclusive(startTimerOnly: Boolean, collector: ChatStateCollector) =
    sendLastChatContent(startTimerOnly) { content, completed -> collector(content, completed) }

/** Plays [content]'s voice (downloaded first when not stored); [onPlay] gets the file's path and the item. */
suspend fun ChatViewModel.runWithContent(content: ShowingChatContent, onPlay: PlainAction) =
    playVoice(content) { path: String, id: ChatItemId -> onPlay.invoke(path, id) }
