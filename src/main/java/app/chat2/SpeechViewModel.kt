/*
 * Builds the speech chat's view model on an AssistantController set up for free-form English
 * recognition. It turns the ArmanManager's flows into StateFlows in viewModelScope and routes
 * typed text, input-mode switches and content display to the chat. Level loads and content display
 * run as SpeechTask and ContentTask blocks launched in viewModelScope.
 */
package app.chat2

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.adm.AdmDownloadManager
import app.chat.DbQueryAction
import app.arman.game.ArmanManager
import app.assistant.AssistantController
import app.arman.game.menuItems
import app.chat.state.ShowingChatContent
import app.content2.CombinedStateFlow
import app.shiva.core.AnalyticsLogger
import app.core.prepare
import app.coroutine.DrawerCloseAction
import app.data.ConnectionAction
import app.sync2.PronunciationHandler
import app.ui.ContentCallback
import arman.ui.MenuItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import navigation.NavigationUiState
import theme.ThemeUiState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SpeechViewModel(
    context: Context,
    eventLogger: AnalyticsLogger,
    adm: AdmDownloadManager,
    armanManager: ArmanManager,
    dictionaryRepository: PronunciationHandler,
) : AssistantController(context, eventLogger, adm, false, createRecognizerIntent(context)) {

    /**
     * Cleared by SpeechTask case 4 in its finally block, whichever way that task ends.
     */
    var job: Job? = null

    val manager: ArmanManager = armanManager
    val repository: PronunciationHandler = dictionaryRepository
    val chatRepository = GrammarIssueRepository()

    /**
     * Kotlin runs init blocks and property initializers top to bottom, so prepare runs before any
     * flow below is built.
     */
    init {
        prepare(context)
    }

    val armanStateFlow = armanManager.armanState
    val chatStateFlow = armanManager.chatState
    val loadingStateFlow = armanManager.mapUiState

    /**
     * WhileSubscribed flows share upstream only while collected and hold their initial value until
     * then: empty MenuItems, false, a null level and an empty list.
     */
    val menuItemsFlow = armanManager.menuItems.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), MenuItems())

    val enabledFlow = armanManager.enabled.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val levelFlow = loadingStateFlow.map { it.currentLevel }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val contentFlow = armanManager.contents.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Started eagerly so that isListening.value stays current without a collector, because
     * launchContent reads it directly.
     */
    val isListening = uiState.map { it.isListening }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // ChatScreen's names: the chat's state, whether it waits on the server, the level's theme, the Arman menu (its
    // voice switch), a pending navigation (NavigationHandler clears it), the shown contents and the voice's playback.
    val chatUiState get() = manager.armanChat.uiState
    val loading = chatUiState.map { it.isBusy }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val themeState = levelFlow.map { ThemeUiState(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, ThemeUiState())
    val draft get() = menuItemsFlow
    val navigation = MutableStateFlow(NavigationUiState())
    // The shown rows (ChatContinuation case 0): each content's user and Arman rows, a waiting row while the server
    // answers, then the error row and the finished row.
    val messages = kotlinx.coroutines.flow.combine(contentFlow, chatUiState.map { it.chatState == app.chat.model.ChatStatus.SENDING_TO_SERVER },
        chatUiState, app.chat.ChatContinuation(0)).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<Any?>())
    /**
     * Carries the chat's playbackState and stays null until the chat emits one.
     */
    val errors = chatUiState.map { it.playbackState }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * This block sits after the flow properties because SpeechTask cases 0 and 1 collect
     * isListening and enabledFlow, which would still be null if it ran earlier.
     */
    init {
        loadLevel()
        viewModelScope.launch(Dispatchers.IO, block = SpeechTask(this, 0))
        viewModelScope.launch(Dispatchers.IO, block = SpeechTask(this, 1))
    }

    /**
     * Null or empty text sends nothing, but the input mode still returns to TEXT_FIELD.
     */
    override fun onText(str: String?) {
        if (str != null && str.length != 0) {
            val chat = manager.armanChat
            chat.send(DbQueryAction(str, 0))
        }
        setInputMode(DrawerCloseAction.TEXT_FIELD)
    }

    /**
     * Stores the mode in the chat state and then acts on its ordinal. Ordinal 1 starts voiceInput
     * with the current speechEngine value, and ordinal 0 passes that value to a ConnectionAction.
     * Both do nothing while the value is null.
     */
    fun setInputMode(inputMode: DrawerCloseAction) {
        val holder = manager
        val st = holder.armanChat
        st.updateState { it.copy(inputType = inputMode) }

        // The two input modes are told apart by their position in the enum.
        val ordinal = inputMode.ordinal
        val selected = speechEngine
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw NoWhenBranchMatchedException()
            }
            val level = selected.value
            if (level != null) {
                voiceInput.start(level)
            }
        } else {
            val content = ContentCallback(this, 3)
            val action = ConnectionAction(19, this, content)
            val level = selected.value
            if (level != null) {
                action.invoke(level)
            }
        }
    }

    fun loadLevel() {
        viewModelScope.launch(Dispatchers.IO, block = SpeechTask(this, 2))
    }

    /**
     * While listening, the call only stops the recognizer and the content is not shown. Otherwise
     * ContentTask case 1 hands it to armanChat.runWithContent.
     */
    fun launchContent(content: ShowingChatContent) {
        if (isListening.value) {
            recognizer.stopListening()
        } else {
            viewModelScope.launch(block = ContentTask(this, content, 1))
        }
    }

    companion object {

        @JvmStatic
        fun showContent(speechViewModel: SpeechViewModel, content: ShowingChatContent) {
            speechViewModel.viewModelScope.launch(block = ContentTask(speechViewModel, content, 0))
        }

        /**
         * Requests free-form English with no partial results and a segmented session, and gives
         * 10,000 ms to each silence and minimum-length extra.
         */
        fun createRecognizerIntent(context: Context): Intent {
            val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
            intent.putExtra("android.speech.extra.LANGUAGE", "en-US")
            intent.putExtra("calling_package", context.packageName)
            intent.putExtra("android.speech.extra.PARTIAL_RESULTS", false)
            intent.putExtra("android.speech.extra.SEGMENTED_SESSION", true)
            intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 10_000)
            intent.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 10_000)
            intent.putExtra("android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS", 10_000)
            return intent
        }
    }
}
