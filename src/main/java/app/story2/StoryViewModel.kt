/*
 * Keeps the state of a story screen: it turns the StoryRepository's flows and the settings
 * DataStore into StateFlows that the UI reads, and it starts long-running collectors. Derived
 * flows use stateIn with WhileSubscribed, so upstream work runs only while something observes
 * them, and they report their given initial value until the first emission. Init launches
 * StoryTaskContinuation cases 2, 6 and 10, which read and write this object's state, plus a
 * MultiCaseCoroutine over a combined lesson flow. Playback helpers drive audioPlayer and map a
 * sentence index to an audio position.
 */
package app.story2
import w0.*

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.callbacks.FlowAdapter
import app.content.ExtractionStatus
import app.continuation2.NavigationAction
import app.coroutine.MultiCaseCoroutine
import app.course.Story
import app.dictation.SuspendTask
import app.lesson.state.ShowingStorySentences
import app.playback.SentenceStateCombiner
import app.settings.GrammarSpeed
import app.storage.DataStores
import app.sync2.ContentCaseLambda
import app.sync2.LessonContentCombiner
import app.sync2.StoryRepository
import com.melritia.shiva.model.content.StoryContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import androidx.compose.ui.graphics.Color

class StoryViewModel(
    val context: Context,
    savedStateHandle: SavedStateHandle,
    storyManager: StoryRepository
) : BaseViewModel() {

    val storyManager: StoryRepository = storyManager
    val navigator = NavigationAction(storyManager.lessonFlow, 29)
    val dataStore = DataStores.getSystemSetting2(context)

    /**
     * Both job slots are handed by reference to RangeUtils.replaceJob in StoryTaskContinuation
     * cases 1 and 8.
     */
    var changeSelectedSoundJob: Job? = null
    var changeTranslateVisibilityJob: Job? = null

    var currentIndex: Int = -1

    /** The story audio file loaded into the player (dictation SuspendTask kind 14). */
    var currentUrl: String? = null

    val tapProgressStep: Long = Color.b(Color.b, 0.09f)
    val holdProgressStep: Long = Color.b(Color.e, 0.09f)
    var progressStep: Long = tapProgressStep

    val progressState = MutableStateFlow<List<Long>>(emptyList())

    var retryCount: Int = 0

    /**
     * Reports EXTRACTED until extractionState emits; titleFlow combines it with the story list.
     */
    val currentStoryFlow = storyManager.extractionState.stateIn(
        viewModelScope + Dispatchers.IO,
        SharingStarted.WhileSubscribed(),
        ExtractionStatus.EXTRACTED
    )

    val storyFlow: StateFlow<Story> =
        storyManager.story.stateIn(viewModelScope + Dispatchers.IO, SharingStarted.WhileSubscribed(), Story())

    val storyListFlow = storyManager.storyContent

    var lastStoryId: String? = null


    val storyPagesFlow = FlowAdapter(storyListFlow, this, 10).stateIn(
        viewModelScope + Dispatchers.IO,
        SharingStarted.WhileSubscribed(),
        null
    )

    /**
     * This flow and playbackSpeedFlow map the same dataStore.data through IndexedFlowMapper with
     * different indices; true and NORMAL hold until the store emits.
     */
    val isVisibleFlow: StateFlow<Boolean> = IndexedFlowMapper<Boolean>(dataStore.data, 0).stateIn(
        viewModelScope + Dispatchers.IO,
        SharingStarted.WhileSubscribed(),
        true
    )

    val playbackSpeedFlow: StateFlow<GrammarSpeed> = IndexedFlowMapper<GrammarSpeed>(dataStore.data, 1).stateIn(
        viewModelScope + Dispatchers.IO,
        SharingStarted.WhileSubscribed(),
        GrammarSpeed.NORMAL
    )

    /**
     * True only when the selected id is non-null and equals storyFlow's story_id; before the story
     * emits, it is compared against an empty Story().
     */
    val isSelectedFlow: StateFlow<Boolean> = combine(
        storyManager.selectedStoryIdFlow,
        storyFlow
    ) { sourceFlow, flow2 ->
        StoryFilter().matchesStory(sourceFlow, flow2)
    }.stateIn(
        viewModelScope + Dispatchers.IO,
        SharingStarted.WhileSubscribed(),
        false
    )

    /**
     * The combine result is cast to Flow<Boolean>, and false holds until both the lesson flow and
     * the story list have emitted once.
     */
    val canGoNextFlow: StateFlow<Boolean> = combine(
        storyManager.lessonFlow,
        storyListFlow,
        ContentCaseLambda(3, 28)
    ).let { @Suppress("UNCHECKED_CAST") (it as Flow<Boolean>) }.stateIn(
        viewModelScope + Dispatchers.IO,
        SharingStarted.WhileSubscribed(),
        false
    )

    val headerFlow = IndexedFlowMapper<Float?>(storyManager.lessonFlow, 2).stateIn(
        viewModelScope + Dispatchers.IO,
        SharingStarted.WhileSubscribed(),
        null
    )

    /**
     * It runs on viewModelScope without the IO dispatcher, and isSoundOnFlow depends on it, so the
     * sound state stays false until progressState and playbackState have emitted.
     */
    val settingsFlow = combine(
        progressState,
        playbackState,
        SentenceStateCombiner(this, 6)
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        ShowingStorySentences()
    )

    /**
     * The default StoryTaskContinuation case collects this from init and keeps it subscribed, so
     * cases 5 and 9 read a live value.
     */
    val isSoundOnFlow: StateFlow<Boolean> = combine(
        dataStore.data,
        settingsFlow,
        ContentCaseLambda(3, 29)
    ).let { @Suppress("UNCHECKED_CAST") (it as Flow<Boolean>) }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    /**
     * Set to true through compareAndSet in StoryTaskContinuation case 5; translateVisible gives
     * read-only access.
     */
    val translateVisibleState = MutableStateFlow(false)
    val translateVisible = translateVisibleState.asStateFlow()
    /** The translation's visibility under the name SpeakingFunctionAdapter's last kind hides it by. */
    val visible get() = translateVisibleState
    /** The screen's message (SpeakingFunctionAdapter kind 5 clears it). */
    val uiState = StoryMessageState()

    val titleFlow = combine(
        storyListFlow,
        currentStoryFlow,
        ContentCaseLambda(3, 27)
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        null
    )

    init {
        listener = this
        // Every launch here uses viewModelScope, so these collectors are cancelled when the view
        // model is cleared.
        viewModelScope.launch(block = SuspendTask(savedStateHandle, this, 15))
        viewModelScope.launch { StoryTaskContinuation(this@StoryViewModel, 2).invokeSuspend() }
        viewModelScope.launch { StoryTaskContinuation(this@StoryViewModel, 6).invokeSuspend() }
        viewModelScope.launch { StoryTaskContinuation(this@StoryViewModel, 10).invokeSuspend() }

        // The combined flow is local, so only the MultiCaseCoroutine launched below subscribes to
        // it.
        val combinedLessonFlow = combine(
            storyManager.lessonFlow,
            storyListFlow,
            LessonContentCombiner(3)
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )
        viewModelScope.launch(block = MultiCaseCoroutine(combinedLessonFlow, storyManager, 11))
    }

    /**
     * Starts the player only if it is idle, then always reapplies the stored speed, so repeated
     * calls do not call play again.
     */
    suspend fun waitForPlayer() {
        val player = audioPlayer
        if (!player.isPlaying) {
            player.play()
        }
        applyPlaybackSpeed()
    }

    /**
     * Launches case 5 and returns without waiting for it.
     */
    fun awaitStoryEnd() {
        viewModelScope.launch { StoryTaskContinuation(this@StoryViewModel, 5).invokeSuspend() }
    }

    suspend fun applyPlaybackSpeed() {
        val player = audioPlayer
        // first() takes the current value, which is NORMAL before the store emits.
        val speed = playbackSpeedFlow.first()
        if (speed != null) {
            player.setSpeed2(speed.rate)
        }
    }

    /**
     * Returns the start of the sentence at index in the current story content; if the content is
     * not a StoryContent or the index is out of range, it falls back to the player's current
     * position, e.g. index 5 with 3 sentences.
     */
    suspend fun getSentenceStart(index: Int): Int {
        val story = storyListFlow.first()
        val start = (story as? StoryContent)
            ?.sentences
            ?.let {
                it.getOrNull(index)
            }
            ?.start

        return start ?: audioPlayer.player.currentPosition
    }


}
