package app.speaking

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.adm.AdmDownloadManager
import app.assistant.AssistantController
import app.shiva.core.AnalyticsLogger
import app.download.ExtractionState
import app.settings.SpeakingSettings
import app.speech.createSpeechRecognizerIntent
import app.sync2.SpeakingDashboardSection
import com.melritia.shiva.R
import com.melritia.shiva.model.content.SpeakingContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import java.lang.ref.WeakReference
import listener.StateListener

class SpeakingViewModel(
    application: Context,
    val eventLogger: AnalyticsLogger,
    val speakingManager: SpeakingDashboardSection,
    adm: AdmDownloadManager,
    savedStateHandle: SavedStateHandle
) : AssistantController(
    application = application,
    eventLogger = eventLogger,
    downloadManager = adm,
    showAnswerPopup = true,
    intent = createSpeechRecognizerIntent(application)
) {
    var started = false

    init {
        // restoreState runs in a coroutine, so the constructor returns before the saved state is
        // restored.
        viewModelScope.launch {
            speakingManager.restoreState(savedStateHandle)
        }
    }

    val contextRef = WeakReference(application)
    val answerChecker = AnswerCheck()

    /**
     * Upstream work runs on the IO dispatcher and stops when nothing is subscribed. EXTRACTED is
     * the value until the first emission.
     */
    val contentState = speakingManager.contentState.stateIn(
        viewModelScope + Dispatchers.IO,
        SharingStarted.WhileSubscribed(),
        ExtractionState.EXTRACTED
    )
    val settings = speakingManager.settings.stateIn(
        viewModelScope + Dispatchers.IO,
        SharingStarted.WhileSubscribed(),
        SpeakingSettings()
    )
    val userAnswers = speakingManager.userAnswers
    /**
     * Counts every stored answer, including those whose userAnswer is null.
     */
    val answeredText = userAnswers.map { answers ->
        application.getString(R.string.speaking_answered_count, answers.size)
    }

    val selectedSentence = MutableStateFlow<SpeakingContent.Sentence?>(null)
    val uiState2 = MutableStateFlow(SpeakingOptions())
    private val answerStateFlow = MutableStateFlow<SpeakingResult?>(null)
    val result = answerStateFlow.asStateFlow()
    val sentences = speakingManager.sentences

    val isListening = engine.state
        .map { state -> state.isListening }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val sentenceStates: StateFlow<List<SpeakingSentence>>
    val speechError = engine.state.map { state -> state.status }
    val currentSentence: Flow<SpeakingSentence?>
    private val selectedByUser = MutableStateFlow(false)
    val scrollTarget: Flow<SpeakingSentence?>

    /**
     * This block reads result, sentences and isListening, so they must stay declared above it.
     * Initialization runs from top to bottom.
     */
    init {
        // Answers of the sentences the user has already spoken
        val answeredAnswers = userAnswers.map { answers -> answers.filter { it.userAnswer != null } }
        sentenceStates = combine(
            answeredAnswers,
            selectedSentence,
            result,
            sentences,
            isListening
        ) { answers, selected, _, sentenceList, _ ->
            sentenceList.orEmpty().map { sentence ->
                SpeakingSentence(
                    isCurrentSelected = sentence == selected,
                    answerState = answerChecker.checkAnswer(sentence, answers),
                    sentence = sentence,
                    annotatedText = AnnotatedString(sentence.sentence)
                )
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
        currentSentence = combine(sentenceStates, selectedSentence, isListening) { states, selected, _ ->
            states.firstOrNull { it.sentence == selected }
        }
        // Null when the selection came from the user, so only non-user selections give a target.
        scrollTarget = combine(answeredAnswers, currentSentence, selectedByUser) { _, current, byUser ->
            if (byUser) null else current
        }
    }

    /**
     * Compares counts only and includes answers with a null userAnswer. An empty or null sentence
     * list is never all answered.
     */
    val allAnswered = combine(sentences, userAnswers) { sentenceList, answers ->
        sentenceList.orEmpty().isNotEmpty() && answers.size >= sentenceList.orEmpty().size
    }
    val playback = combine(speakingManager.playingSentence, settings) { playing, currentSettings ->
        playing to currentSettings
    }

    init {
        val scope = viewModelScope
        // Null while listening, so answers are saved only after recognition stops. The StateFlow
        // drops equal repeats, and the collector below keeps it subscribed.
        val pendingAnswers = combine(userAnswers, engine.state) { answers, state ->
            if (state.isListening) null else answers
        }.stateIn(scope, SharingStarted.WhileSubscribed(), null)
        scope.launch {
            pendingAnswers.collect { answers ->
                if (answers != null) speakingManager.saveAnswers(answers)
            }
        }
        viewModelScope.launch {
            // Selects the first sentence as a non-user selection once the opened speaking's sentences
            // have loaded: the first answer is stored and checked against it. Until then nothing is
            // selected.
            loadSentences().firstOrNull()?.let { selectSentence(it, false) }
        }
    }

    private suspend fun loadSentences(): List<SpeakingContent.Sentence> =
        sentences.first { it.isNotEmpty() }

    override fun onText(recognizedText: String?) {
        // A null recognition result is still submitted, as an empty string.
        val spokenText = recognizedText?.lowercase() ?: ""

        viewModelScope.launch(block = submitAnswerCoroutine(this, spokenText))
    }

    override fun refresh() {
        super.refresh()

        engine.reset()
    }

    fun selectSentence(sentence: SpeakingContent.Sentence?, fromUser: Boolean) {
        // While listening, the previous result is kept.
        if (!isListening.value) {
            answerStateFlow.value = null
        }
        recognizer.stop()
        selectedByUser.value = fromUser
        selectedSentence.value = sentence
    }

    /**
     * Plays the sentence audio file at [path] on BaseViewModel's player (app.quiz.actions.ActionRunner kind 22); a
     * non-null [onDone] becomes the player's listener and runs when it finishes.
     */
    fun playAudio(path: String, onDone: (() -> Unit)?) {
        if (onDone != null) listener = object : StateListener {
            override fun onDone() = onDone()
            override fun onFlag(value: Boolean) {}
        }
        audioPlayer.prepareFile(path, true)
    }

    /** Word selection on the sentence list (app.filter.ScreenLambda): while enabled, a tap on any sentence picks a word. */
    class WordSelectionState {
        val enabled = MutableStateFlow(false)
    }

    val selectionState = WordSelectionState()

    /** SelectFirstUnanswered's latch: set once it has selected the first unanswered sentence. */
    @JvmField var isSpeaking = false

    /** Whether answering is open (SelectFirstUnanswered reads it as a Boolean state). */
    class AnswerEnabledState {
        @JvmField val state = MutableStateFlow(false)
    }

    @JvmField val answerEnabled = AnswerEnabledState()

    /** The word picked in a sentence (ScreenLambda sets it with compareAndSet; CourseUiKt shows it). */
    val selectedWord = MutableStateFlow<speaking.SelectedWord?>(null)

    // The names the speaking screen (CourseUiKt.SpeakingScreen) reads.
    val isCompleted = allAnswered
    val course = speakingManager.speakingState
    val title = course.map { it.title }
    val subtitle: Flow<String?> = answeredText
    val extractionState = contentState
    val isRecording = isListening
    /** The list row the screen scrolls to: the scroll target's row (-1: none). */
    @Suppress("UNCHECKED_CAST")
    val scrollIndex = combine(sentences.map { it.orEmpty() }, scrollTarget, selectedByUser,
        IndexOfSentence(4, null) as suspend (List<SpeakingContent.Sentence>, SpeakingSentence?, Boolean) -> Int)
    /** The share of the sentences answered so far. */
    @Suppress("UNCHECKED_CAST")
    val progress = combine(userAnswers.map { answers -> answers.filter { it.userAnswer != null } }, speakingManager.speakingContentFlow,
        ProgressCalculator(3, null) as suspend (List<*>, SpeakingContent) -> Float)
    /** The recognizer's errors as the screen's dialogs: the microphone permission (info) and the internet (confirmation). */
    val dialogs = engine.state.map { SpeakingDialogs(it.status != null, it.requestNetworkSettings != null) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SpeakingDialogs())
    val events = MutableSharedFlow<Any?>()
    /** Whether a sentence's audio is playing (the player's playing flag). */
    val isPlaying = MutableStateFlow(false)
    /** The word whose pronunciation is playing. */
    val playingWord = MutableStateFlow<String?>(null)

    init {
        listener = object : StateListener {
            override fun onDone() {
                isPlaying.value = false
                playingWord.value = null
            }
            override fun onFlag(value: Boolean) { isPlaying.value = value }
        }
    }

    // The names of the picked word and the content the pronunciation step (PronunciationCoroutine) and
    // SpeakingFunctionAdapter kind 0 use.
    val spokenWord get() = selectedWord
    val mutableSpokenWord get() = selectedWord
    val speakingContent = speakingManager.speakingContentFlow
    // The names submitAnswerCoroutine uses: the speaking manager, and the stored answers read once.
    val repository get() = speakingManager
    suspend fun loadUserAnswers() = userAnswers.first()

    /** Plays the pronunciation of [word] at [path]; [playingWord] holds the word until it ends. */
    fun playAudio(path: String, word: String) {
        playingWord.value = word
        audioPlayer.prepareFile(path, true)
    }

    fun closeSelectedSentence() = selectSentence(null, true)

    fun closeInfoDialog(navController: NavController) = SpeechErrorNavigation(this, navController, 0).invoke()

    fun closeConfirmationDialog(navController: NavController) = SpeechErrorNavigation(this, navController, 1).invoke()

    /** The selected sentence's answer is taken back, so it can be spoken again. */
    fun resetCurrentSentenceAnswer() = viewModelScope.launch {
        val sentence = selectedSentence.value ?: return@launch
        speakingManager.saveAnswers(answerChecker.removeAnswerById(sentence.sentence_id, userAnswers.first()))
    }

    fun playSelectedWord() = viewModelScope.launch(block = pronunciationCoroutine(this))

    fun clearCurrentSelectedWord() {
        selectedWord.value = null
    }
}
