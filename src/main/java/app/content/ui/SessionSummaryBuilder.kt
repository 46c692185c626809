/*
 * Holds the word detail screen's UI state and exposes flows built from it together with story,
 * dictation, speaking, game, dictionary and Leitner sources. Every state change goes through
 * updateState, which applies a function to the current value with compare-and-set. Construction
 * applies two updates from the route arguments and starts the load coroutines. It then feeds each
 * non-null isLoadingState value to WordSelectionCoroutine and, for dictionary word types, fetches
 * an unstored word. Pronunciation plays a file through the private AudioPlayer or falls back to
 * the speaker.
 */
package app.content.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.audio.AudioPlayer
import app.audio.PlaybackIgnorer
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.S_2
import app.audio.VocabSpeaker
import app.base.BaseViewModel
import app.chat.DbQueryAction
import app.content2.CombinedStateFlow
import app.content3.fetchWord
import app.ladder2.LadderGameViewModel
import v8.LeitnerRepository
import app.levels.GamePlayViewModel
import app.sync2.ContentCaseLambda
import app.sync2.DictationViewModel
import app.sync2.PronunciationHandler
import app.sync2.SpeakingViewModel
import app.sync2.StoryRepository
import app.text.LambdaFunction
import com.melritia.shiva.model.content.Word
import java.lang.ref.WeakReference
import sc.A_2
import kotlinx.coroutines.flow.StateFlow
import app.flow2.a0_2
import app.flow2.n_2
import zc.d_2

class WordDetailViewModel constructor(
    context: Context,
    savedStateHandle: SavedStateHandle,
    storyManager: StoryRepository,
    dictationManager: DictationViewModel,
    speakingManager: SpeakingViewModel,
    ladderAndSnakeManager: LadderGameViewModel,
    norsarioManager: GamePlayViewModel,
    private val dictionaryRepository: PronunciationHandler,
    val pronunciationPlayer: VocabSpeaker,
    private val preferences: LeitnerRepository

) : BaseViewModel() {

    /**
     * Held weakly so the view model does not keep the Context alive; get() returns null once it is
     * collected, which callers have to handle.
     */
    val contextRef: WeakReference<Context> = WeakReference(context)
    private val mutableState = n_2.c(WordDetailUiState(null, null, false, false, null, null, null, false, null, emptyList()))
    val stateSource: StateFlow<WordDetailUiState> = mutableState
    val state get() = mutableState
    private val derivedState =
        n_2.j(stateSource, ladderAndSnakeManager.levelFlowHolder, norsarioManager.wordsFlow, dictionaryRepository.wordFlow, DerivedWordStateCombiner(5, null))


    /**
     * SelectVerbFormCoroutine reads its value as a List<Word> to find a verb form's word.
     */
    val combinedState = n_2.u(
        n_2.k(
            stateSource,
            storyManager.storyContentFlow,
            dictationManager.dictationContentFlow,
            speakingManager.speakingContentFlow,
            derivedState,
            ContentWordsCoroutine(null)
        ),
        S_2.g(this),
        a0_2.a(3),
        emptyList<Word>()
    )

    val isLoadingState = n_2.u(
        CombinedStateFlow(
            stateSource,
            combinedState,
            ContentCaseLambda(3, null, 18)
        ),

        S_2.g(this),
        a0_2.a(3),
        null
    )

    val isLoading = n_2.u(
        CombinedStateFlow(
            preferences.leitnerDataStore,
            isLoadingState,
            ContentCaseLambda(3, null, 17)
        ),
        A_2.z(S_2.g(this), d_2.c),
        a0_2.a(3),
        false
    )

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var drawerCloseAction: Job

    val speaker get() = pronunciationPlayer
    private val player = AudioPlayer(PlaybackIgnorer())
    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and
     * the value is dropped when nothing collects.
     */
    private val selectedVerbForm = MutableSharedFlow<Word.VerbForm>()

    /** The verb forms the user taps, played one at a time by SelectVerbFormCoroutine. */
    val verbFormUpdates: Flow<Word.VerbForm> = selectedVerbForm

    /** Whether the word is in the Leitner box, kept in the state by CoroutineActions kind 10. */
    val wordUpdates get() = isLoading

    suspend fun selectVerbForm(verbForm: Word.VerbForm) = selectedVerbForm.emit(verbForm)

    /**
     * Launched in viewModelScope so non-suspending callers can emit; the job is cancelled when the
     * view model is cleared.
     */
    fun playVerbFormPronunciation(verbForm: Word.VerbForm): Job = viewModelScope.launch { selectVerbForm(verbForm) }

    /** Plays the stored pronunciation file; without the file the word is spoken. */
    fun playFile(path: String, word: String) {
        if (File(path).exists()) player.prepareFile(path, true) else pronunciationPlayer.speak(word)
    }




    init {
        val courseItem: String? = savedStateHandle.get<String>("WORD_COURSE_ITEM_ARG")
        // Applied before the LambdaFunction update, so the second block receives the state the
        // first one produced.
        updateState(DbQueryAction(courseItem, 11))
        updateState(LambdaFunction(savedStateHandle, 4))
        A_2.x(S_2.g(this), null, null, WordDetailLoadCoroutine(this, null, 0), 3)
        A_2.x(S_2.g(this), null, null, WordDetailLoadCoroutine(this, null, 1), 3)
        // The word the route names, once found in its content's words (isLoadingState, ContentCaseLambda 18), goes into the
        // state through the first commit's WordSelectionCoroutine.
        @Suppress("UNCHECKED_CAST")
        val selectWord = WordSelectionCoroutine(this, null) as suspend (Word) -> Unit
        // Runs for the view model's lifetime; a non-Word value makes the cast throw inside the
        // collector.
        viewModelScope.launch { isLoadingState.filterNotNull().collect { selectWord(it as Word) } }
        // A dictionary or course word not stored yet is looked up on the backend (PronunciationHandler.fetchWord); the stored
        // row then comes in with the dictionary's rows.
        val word = state.value.currentWordString
        if (word != null && state.value.currentCourseItemType in dictionaryWordTypes) viewModelScope.launch {
            // runCatching swallows any failure of the lookup or the fetch, so it never propagates
            // out of this coroutine; the fetch callback ignores both arguments.
            runCatching { if (dictionaryRepository.getEntry(word) == null) dictionaryRepository.fetchWord(word) { _, _ -> } }
        }
    }

    // Retries until the compare-and-set of the new state succeeds
    fun updateState(block: Function1<*, *>) {
        val state = mutableState
        while (true) {
            val expect = state.value
            // Under contention, block may run more than once on different values, so it must only
            // compute the new state; a block that does not take and return WordDetailUiState fails
            // the cast when called.
            if (state.compareAndSet(expect, (block as (WordDetailUiState) -> WordDetailUiState)(expect))) break
        }
    }
}
