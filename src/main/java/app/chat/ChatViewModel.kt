/*
 * Drives a chat screen for course levels: it loads or creates a level's chat, sends the newest
 * content to the server, fetches voice clips and keeps usage counters. Chats and contents arrive
 * as flows from the two DAOs. The selected id in _chatIdState filters the contents, which then
 * combine with _uiState, _isLoading and _currentStep into the flows the screen reads. Network
 * calls go through ApiCaller.execute, whose success lambdas hand responses to applyLevelData,
 * playVoiceMessage or handleChatResponse; these write to the DAOs, the StoreController and the
 * state flows. loadLevelChat must set the chat id before a send, because requestChat finds no
 * content while the id is null.
 */
package app.chat

import android.content.Context
import api.model.CreditErrorCode
import app.chat.state.ChatItemId
import app.arman.consume.Arman
import app.chat.state.ChatUiState
import app.chat.state.ConsumeState
import app.chat.state.MessageReceivedResponse
import app.chat.state.GrammarIssueResponse
import app.chat.state.PlaybackState
import app.chat.state.ShowingChatContent
import app.chat.status.ChatStatus
import app.continuation2.StoreController
import app.course.Chat
import app.course.ChatContent
import app.course.ProgressStatus
import app.course.SyncState
import app.data.ChatDao
import app.data.CouponDao
import app.ui.screens.ErrorInfo as PendingUpdate
import app.network.ApiCaller
import app.shiva.core.AnalyticsLogger
import app.sync.ShivaApiClient
import app.translate.TranslateState
import app.translate.ui.TranslateUiState
import app.util.downloadVoice
import app.util.hideKeyboard
import app.util.runWithContext
import app.util.toShowingChatContent
import chat.response.ArmanChatResponse
import chat.response.ArmanInitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class ChatViewModel(
    context: Context,
    private val dataSource: ChatDao,
    private val localDataSource: CouponDao,
    internal val shivaApi: ShivaApiClient,
    private val gameManager: StoreController,
    val logger: AnalyticsLogger
) : androidx.lifecycle.ViewModel() {
    // Level whose chat was requested last
    var selectedLevelId: Int? = null

    /**
     * Held weakly, so get() returns null once the Context is collected; playVoiceMessage then
     * returns early.
     */
    private val contextRef = WeakReference(context)
    
    // UI State
    private val _uiState = MutableStateFlow(ChatUiState())
    val uiState: StateFlow<ChatUiState> = _uiState.asStateFlow()
    
    // Translation State
    private val _translateState = MutableStateFlow(TranslateUiState(TranslateState.TRANSLATE, -1, -1))
    /**
     * sendToServer resets this to TRANSLATE with both indices -1 at the start of every send.
     */
    val translateState: StateFlow<TranslateUiState> = _translateState.asStateFlow()

    val chatContentFlow = localDataSource.getChatContents()

    val chatFlow = dataSource.getChats()
    
    /**
     * While this is null, combinedChatFlow emits an empty list, lastChatContent is null and
     * requestChat does nothing. loadLevelChat sets it for an existing chat and applyLevelData for
     * a new one.
     */
    private val _chatIdState = MutableStateFlow<Int?>(null)
    val chatIdState: StateFlow<Int?> = _chatIdState.asStateFlow()

    // Composite Flows
    // Contents belonging to the selected chat
    private val combinedChatFlow = chatContentFlow.combine(_chatIdState) { chats, id ->
        if (id != null) {
            chats.filter { it.chat_id == id }
        } else {
            emptyList()
        }
    }

    val lastChatContent: Flow<ChatContent?> = combinedChatFlow.map { it.lastOrNull() }

    /**
     * Null while a send is in flight, so the content being sent never shows as the current one.
     */
    val currentChat = lastChatContent.combine(uiState) { content, ui ->
        if (ui.chatState == ChatStatus.SENDING_TO_SERVER) null else content?.toShowingChatContent(false)
    }
    
    // Loading State
    private val _isLoading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _isLoading.asStateFlow()
    /**
     * This is the same MutableStateFlow as loadingFlow, exposed writable; its value also feeds
     * screenState.
     */
    val loadingState: MutableStateFlow<Boolean> get() = _isLoading

    // What the next Arman hint or translation costs (ArmanManager.handleChatMessage)
    private val _consumeState = MutableStateFlow(ConsumeState())
    val consumeState: StateFlow<ConsumeState> = _consumeState.asStateFlow()

    /**
     * Drops the newest content while the status is SENDING_TO_SERVER and either chatNewlyStarted
     * or loading is set. Example: with three contents, sending and chatNewlyStarted true, the
     * first two show. sendToServer sets _isLoading to false, so on that path chatNewlyStarted
     * decides.
     */
    val screenState = combine(
        combinedChatFlow,
        uiState.combine(_isLoading) { ui, loading -> ui.chatNewlyStarted || loading },
        uiState
    ) { chats, hideLast, ui ->
        if (hideLast && ui.chatState == ChatStatus.SENDING_TO_SERVER) chats.dropLast(1) else chats
    }
    
    /**
     * Stays at -1 until a chat is loaded; getOrNull turns that, or any index past the end, into
     * null.
     */
    private val _currentStep = MutableStateFlow(-1)

    val currentStepContent = _currentStep.combine(screenState) { step, chats -> chats.getOrNull(step) }

    private val _completedLevelId = MutableStateFlow<Int?>(null)
    val completedLevelId: StateFlow<Int?> = _completedLevelId.asStateFlow()

    // --- API Interactions ---

    // Runs the callback with the newest content of the selected chat, if there is one
    suspend fun requestChat(onMatchFound: suspend (ChatContent) -> Unit) {
        // first() reads the current value once and does not keep collecting.
        val content = lastChatContent.first()
        if (content != null) {
            onMatchFound(content)
        }
    }

    suspend fun loadLevelChat(levelId: Int, onChatCreated: suspend () -> Unit) {
        val chats = chatFlow.first()
        // Takes the highest _id among the chats for levelId. With _id 3 and 7 both on level 5, the
        // chat with _id 7 wins.
        val levelChat = chats?.sortedBy { it._id }?.lastOrNull { it.levelId == levelId }
        val contents = chatContentFlow.first()
        // True when no content of the level's chat has an answer yet
        val hasNoAnswer = contents?.none {
            levelChat != null && it.chat_id == levelChat.chatId && it.ai.isNotEmpty()
        } ?: false
        selectedLevelId = levelId
        
        // An existing chat is reused only when one of its contents has a non-empty ai answer, or
        // when the contents list is null. Otherwise initChat runs, even if a local chat row
        // exists.
        if (levelChat != null && !hasNoAnswer) {
            _chatIdState.update { levelChat.chatId }
            _uiState.update { it.copy(totalStep = levelChat.totalSteps, currentStep = levelChat.currentStep) }
            _currentStep.value = levelChat.currentStep
            setChatStatus(
                if (levelChat.state == ProgressStatus.COMPLETED)
                    ChatStatus.CHAT_COMPLETED
                else
                    ChatStatus.WAITING_FOR_USER_ACTION
            )
            return
        }

        setPendingUpdate(null)
        // The lambdas switch _isLoading on and off and route the response to applyLevelData. The
        // last one sets WAITING_FOR_USER_ACTION. initChat receives selectedLevelId, which was set
        // above.
        ApiCaller.execute(
            contextRef,
            { _isLoading.value = true },
            { _isLoading.value = false },
            { shivaApi.getApi().initChat(selectedLevelId) },
            { response: ArmanInitResponse -> applyLevelData(response, onChatCreated) },
            { setChatStatus(ChatStatus.WAITING_FOR_USER_ACTION) }
        )
    }

    // Plays the stored voice file or downloads it first
    suspend fun playVoice(showing: ShowingChatContent, onPlay: (String, ChatItemId) -> Unit) {
        val voicePath = showing.voicePath
        if (!voicePath.isNullOrEmpty()) {
            onPlay(voicePath, showing.contentId)
        } else {
            setChatError(null)
            ApiCaller.execute(
                contextRef,
                { setBusy(true) },
                { setBusy(false) },
                { shivaApi.getApi().getChatVoice(showing.contentId.id) },
                { response: ArmanChatResponse -> playVoiceMessage(response, showing, onPlay) },
                { setBusy(false) }
            )
        }
        // Runs after either branch, so the playback state is cleared whether the clip played from
        // disk or a fetch was started.
        setPlaybackState(null)
    }

    suspend fun sendLastChatContent(
        startTimerOnly: Boolean,
        parseResponse: suspend (ShowingChatContent, Boolean) -> Unit
    ) {
        // The read and the send both start on IO; sendToServer switches to Main only to reset the
        // translation state.
        withContext(Dispatchers.IO) {
            requestChat { content -> sendToServer(content, startTimerOnly, parseResponse) }
        }
    }

    // UI Helper Methods suitable for calling from Compose
    
    private suspend fun playVoiceMessage(
        res: ArmanChatResponse,
        showing: ShowingChatContent,
        onStart: (String, ChatItemId) -> Unit
    ) {
        val voiceUrl = res.data?.chat_content?.voice
        // Needs a true status and a voice URL. A missing Context or a failed download ends the
        // method without playing and without setting an error.
        if (res.status && voiceUrl != null) {
            val ctx = contextRef.get() ?: return
            val path = downloadVoice(ctx, voiceUrl).getOrNull() ?: return
            // Saves the downloaded path against the content id before playback starts.
            localDataSource.updateVoicePath(path, showing.contentId.id)
            onStart(path, showing.contentId)
            return
        }
        val message = res.message
        // Only a failed response that carries a message sets chatError; a successful response
        // without a voice URL changes nothing.
        if (!res.status && message != null) {
            setChatError(message.code)
        }
    }

    /**
     * Example: arman HINT with hintCost 2 and translateCost 5 stores cost 2; any other arman value
     * stores 5.
     */
    fun setConsumeState(subject: ShowingChatContent, arman: Arman, hintCost: Int, translateCost: Int) =
        _consumeState.update { ConsumeState(subject, arman, if (arman == Arman.HINT) hintCost else translateCost) }

    suspend fun markHintUsed() { gameManager.primaryDataStore.updateData { it.copy(armanHint = it.armanHint + 1) } }

    suspend fun markTranslationUsed() { gameManager.primaryDataStore.updateData { it.copy(armanTranslate = it.armanTranslate + 1) } }

    suspend fun deleteLevelData(levelId: Int) = dataSource.deleteLevelChats(levelId)

    fun updateState(transform: (ChatUiState) -> ChatUiState) {
        _uiState.update(transform)
    }

    fun setChatError(error: CreditErrorCode?) {
        _uiState.update { it.copy(chatError = error) }
    }

    fun setChatStatus(status: ChatStatus) {
        _uiState.update { it.copy(chatState = status) }
    }

    fun setPlayingItem(id: ChatItemId?) = updateState { it.copy(playingChatContentId = id) }

    fun setPlaybackState(state: PlaybackState?) {
        _uiState.update { it.copy(playbackState = state) }
    }

    fun setLoading(show: Boolean) {
        _uiState.update { it.copy(showNotInternetMsg = show) }
    }

    fun setBusy(busy: Boolean) {
        _uiState.update { it.copy(isBusy = busy) }
    }

    fun setPendingUpdate(update: PendingUpdate?) {
        _uiState.update { it.copy(showApiError = update) }
    }

    // Private Logic

    internal suspend fun applyLevelData(
        initRes: ArmanInitResponse,
        onChatCreated: suspend () -> Unit
    ) {
        // On a false status the method returns without touching state, and onChatCreated is never
        // called.
        if (!initRes.status) return

        val data = initRes.data
        val chat = Chat(
            chatId = data.id,
            levelId = data.level_id,
            state = data.state,
            totalSteps = data.total_steps,
            currentStep = data.current_step
        )

        dataSource.insertChat(chat)
        
        val hint = data.hint_usage
        val translateCount = data.translate_usage
        
        // Pref
        gameManager.saveUsages(hint, translateCount)
        
        // Publishing the id switches combinedChatFlow, lastChatContent and screenState to this
        // chat's contents.
        val chatId = data.id
        _chatIdState.update { chatId }
        _uiState.update { it.copy(totalStep = data.total_steps, currentStep = data.current_step) }
        _currentStep.value = data.current_step
        // The new chat waits for the user's first message (the input shows only then).
        setChatStatus(ChatStatus.WAITING_FOR_USER_ACTION)
        
        // Called last, after the id, steps and status are set.
        onChatCreated()
    }


    // --- Full Action Implementation ---
    
    private suspend fun sendToServer(
        chat: ChatContent,
        startTimerOnly: Boolean,
        parseResponse: suspend (ShowingChatContent, Boolean) -> Unit
    ) {
        // Clears the response type and both errors before SENDING_TO_SERVER hides currentChat.
        updateState { it.copy(lastAiResponseType = null) }
        setPendingUpdate(null)
        setChatError(null)
        setChatStatus(ChatStatus.SENDING_TO_SERVER)
        _uiState.update { it.copy(lastChatSent = System.currentTimeMillis(), chatNewlyStarted = startTimerOnly) }
        _isLoading.update { false }

        withContext(Dispatchers.Main) {
            _translateState.value = TranslateUiState(TranslateState.TRANSLATE, -1, -1)
        }
        
        // Call API
        ApiCaller.execute(
            contextRef,
            { setBusy(true) },
            { setBusy(false) },
            { shivaApi.getApi().sendChat(chat) },
            { response: ArmanChatResponse -> handleChatResponse(response, parseResponse) },
            { setChatStatus(ChatStatus.SEND_CHAT_ERROR) }
        )
    }


    // Handle Success
    private suspend fun handleChatResponse(
        res: ArmanChatResponse,
        callback: suspend (ShowingChatContent, Boolean) -> Unit
    ) {
        val data = res.data
        // A false status, missing data or a missing synced_id all count as a failed send. The
        // server's message code, if any, becomes chatError.
        if (!res.status || data == null || data.synced_id == null) {
            setChatError(res.message?.code)
            setChatStatus(ChatStatus.SEND_CHAT_ERROR)
            return
        }

        setChatError(null)
        runWithContext(contextRef) { context -> hideKeyboard(context) }

        gameManager.updateCredit(data.current_credit)
        gameManager.updateArmanDuration(data.arman_duration_sum)

        val content = data.chat_content
        val currentStep = content.currentStep
        _uiState.update { it.copy(currentStep = currentStep) }
        _currentStep.value = currentStep
        // The step goes to the UI state, _currentStep and the chat row, so all three agree.
        dataSource.updateCurrentStep(currentStep, content.chat_id)

        val grammarIssues = content.grammar_issues
        _uiState.update {
            it.copy(
                lastAiResponseType = if (grammarIssues != null) GrammarIssueResponse else MessageReceivedResponse
            )
        }

        // The content receives the server's synced id and SYNCED_WITH_SERVER state, and is saved
        // before the callback sees it.
        val syncedContent = content.copy(id = data.synced_id, state = SyncState.SYNCED_WITH_SERVER)
        localDataSource.updateChatContent(syncedContent)

        val isCompleted = data.state == ProgressStatus.COMPLETED
        callback(syncedContent.toShowingChatContent(false), isCompleted)

        // Set after the callback, so while the callback runs the status is still SENDING_TO_SERVER
        // and currentChat stays null.
        setChatStatus(if (isCompleted) ChatStatus.CHAT_COMPLETED else ChatStatus.WAITING_FOR_USER_ACTION)
        if (isCompleted) {
            // Uses the level last passed to loadLevelChat, not a level id from the response.
            _completedLevelId.update { selectedLevelId }
            _uiState.update { it.copy(chatFinishedAt = System.currentTimeMillis()) }
        }

        // DB Updates
        dataSource.updateChatState(data.state, content.chat_id)
    }
}
