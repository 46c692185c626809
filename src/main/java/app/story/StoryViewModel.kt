package app.story

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.challenge.StoryChallengeHolder
import app.audio.AudioPlayer
import app.sync2.StoryRepository
import com.melritia.shiva.model.content.StoryContent
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.core.getCourseItemFilePath
import app.model.CourseItemType
import progress.AnswerState
import progress.StoryProgress
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import listener.StateListener

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 77): the view model with the dependencies the
 * factory passes; the members below are the ones its users read (SpeakingFunctionAdapter kinds 3, 4).
 */
class StoryViewModel(
    val storyRepository: StoryRepository,
    val context: Context,
) : ViewModel() {

    val contextRef = WeakReference(context)

    /** The story challenge on show. */
    private val currentChallenge = MutableStateFlow(StoryContent.StoryChallenge())
    val challenge: StateFlow<StoryContent.StoryChallenge> = currentChallenge

    /** Answer attempts made on the challenge. */
    val attemptCount = MutableStateFlow(0)

    /** Set once the challenge's answer is submitted (dictation SuspendTask kind 11). */
    var answered = false

    /** The screen's state: the challenge on show with its answer selection (one holder per challenge). */
    val uiState = UiState()

    /** UpdateAnswerCountSuspend's latch and flag: once set, later answer lists store no count. */
    @JvmField var isLoading = false
    @JvmField var isRefreshing = false

    /** The answer count UpdateAnswerCountSuspend stores. */
    @JvmField val refreshTrigger = MutableStateFlow(0)

    inner class UiState {
        val challenge: StateFlow<StoryChallengeHolder?> = this@StoryViewModel.challenge.map { StoryChallengeHolder(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

        /** The screen's state as the story challenge screen collects it: the challenge's holder. */
        @androidx.compose.runtime.Composable
        fun collectAsState() = challenge.collectAsState()
    }

    private var onPlayDone: (() -> Unit)? = null
    val audioPlayer = AudioPlayer(object : StateListener {
        override fun onDone() { onPlayDone?.invoke() }
        override fun onFlag(value: Boolean) {}
    })

    /** The challenge's sound player (the answer's submission stops it). */
    val soundPlayer: AudioPlayer get() = audioPlayer

    /** Plays the file at [path]; [onDone] runs when it finishes. */
    fun playAudio(path: String, onDone: (() -> Unit)?) {
        onPlayDone = onDone
        audioPlayer.prepareFile(path, true)
    }

    // The story challenge screen's state (app.story.ChallengeScreen): the story's challenges in turn (the one on show
    // follows [challengeIndex]), the saved answers of the story's progress, the share answered (ProgressFractionSuspend)
    // and the saved answer of the challenge on show (FindAnswerForChallengeSuspend).
    private val challengeIndex = MutableStateFlow(0)
    private val savedAnswers: Flow<List<StoryProgress.StoryAnswers>> =
        storyRepository.progressFlow.map { it?.progressInfo?.story?.answers.orEmpty() }

    @Suppress("UNCHECKED_CAST")
    val progress: Flow<Float> = combine(
        storyRepository.storyContentFlow, savedAnswers,
        ProgressFractionSuspend(3, null) as suspend (StoryContent, List<StoryProgress.StoryAnswers>) -> Float,
    )

    @Suppress("UNCHECKED_CAST")
    val answerResult: Flow<StoryProgress.StoryAnswers?> = combine(
        challenge, savedAnswers,
        FindAnswerForChallengeSuspend(3, null) as suspend (StoryContent.StoryChallenge, List<StoryProgress.StoryAnswers>) -> StoryProgress.StoryAnswers?,
    )

    val challengeState: StateFlow<StoryChallengeHolder?> get() = uiState.challenge

    // ChallengeLoadSuspendLambda's names: the store of the story's answers, the index of the challenge on show (kind 0
    // sets it back to 0) and the saved answers of the story's progress (kinds 1 and 2 collect them).
    val storyManager: StoryRepository get() = storyRepository
    val stories: MutableStateFlow<Int> get() = challengeIndex
    val storyVersion: Flow<List<StoryProgress.StoryAnswers>> get() = savedAnswers

    /** Answering is open once an answer is picked and while the challenge has no judged answer. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val answerEnabled: Flow<Boolean> = combine(
        uiState.challenge.flatMapLatest { it?.selectedAnswerFlow ?: flowOf(null) }, answerResult,
    ) { selected, result -> selected != null && (result == null || result.answerState == AnswerState.NOT_ANSWERED) }

    /** While the challenge's audio is being prepared. */
    val isPlayLoading = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            combine(storyRepository.storyContentFlow.map { it.challenges }, challengeIndex,
                ChallengeAtIndexSuspend(3, null) as suspend (List<StoryContent.StoryChallenge>, Int) -> StoryContent.StoryChallenge,
            ).collect { currentChallenge.value = it }
        }
        // The holder of the challenge on show marks its buttons by the saved answer.
        viewModelScope.launch {
            combine(uiState.challenge, answerResult) { holder, answer -> holder?.answerFlow?.value = answer }.collect {}
        }
    }

    /** Plays the challenge's audio file (the story's folder). */
    fun onPlayClick() {
        val path = getCourseItemFilePath(challenge.value.file_name, context, CourseItemType.STORY) ?: return
        isPlayLoading.value = true
        playAudio(path, null)
        isPlayLoading.value = false
    }

    /** The story's next challenge. */
    fun onNextClick() {
        challengeIndex.value = challengeIndex.value + 1
    }

    /**
     * Starts the story's challenges again (as the story's challenge-load lambda does in its kind 0): the saved answers are cleared,
     * the picked answer dropped, and the first challenge shown.
     */
    fun clearAnswers() {
        viewModelScope.launch { storyRepository.clearAnswers() }
        uiState.challenge.value?.selectAnswer(null)
        challengeIndex.value = 0
    }

    /**
     * The answer button (ActionLambda kind 12): the picked answer is judged against the challenge's correct answer,
     * [onResult] hears the state first, then the answer is saved with the story's progress (AnswerTask's order).
     */
    fun submitAnswer(onResult: (AnswerState) -> Unit) {
        val picked = uiState.challenge.value?.selectedAnswerFlow?.value ?: return
        val current = challenge.value
        val state = if (picked.buttonValue == current.correct_answer) AnswerState.CORRECT else AnswerState.INCORRECT
        val answer = StoryProgress.StoryAnswers(current.id, if (state == AnswerState.INCORRECT) picked.buttonValue else null, state)
        viewModelScope.launch { AnswerSubmitSuspendLambda(onResult, this@StoryViewModel)(answer, state) }
    }
}
