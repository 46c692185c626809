/*
 * Backs the Leitner card detail. selectedIndex and the repository's vocab list are combined into
 * the current card, and that card is turned into a review countdown. Both are shared with stateIn
 * only while they have subscribers. At start-up it launches a saved-state task and two collectors
 * that push these values onward. The deletion and playback coroutines use deleteJob and play.
 */
package vocab.leitner

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.initContext
import app.audio.VocabSpeaker
import app.course.LeitnerCard
import app.dictionary.DictionaryRepository
import app.dictionary.VocabLookup
import app.flows.CombinedFlow
import v8.DaysUntilReview
import v8.LeitnerRepository
import app.state.SavedStateTask
import app.storage.EncryptedPreferences
import app.transform.FlowTransform
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LeitnerViewModel(
    context: Context,
    savedStateHandle: SavedStateHandle,
    val encryptedData: EncryptedPreferences,
    val leitnerRepository: LeitnerRepository,
    val pronunciationPlayer: VocabSpeaker,
    val dictionaryRepository: DictionaryRepository
) : ViewModel() {

    /**
     * Holds the running delete so that SuspendActionCoroutine, through runSingleJob, runs one
     * delete at a time.
     */
    var deleteJob: Job? = null

    init {
        initContext(context)
    }

    /**
     * Starts at -1 until something sets it; this same value is what gets passed to deleteVocab.
     */
    val selectedIndex = MutableStateFlow(-1)

    val mutableUiState = MutableStateFlow(LeitnerDetailUiState(null, null))
    val uiState: StateFlow<LeitnerDetailUiState> = mutableUiState.asStateFlow()

    /**
     * This is null until the combined flow emits for a subscriber.
     */
    val vocab: StateFlow<LeitnerCard?> =
        CombinedFlow(selectedIndex, leitnerRepository.vocabs, VocabLookup(7))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val daysUntilReady: StateFlow<DaysUntilReview?> =
        FlowTransform(vocab, this, 6)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * This must stay below vocab and daysUntilReady. Initializers run in order, so moving it up
     * would start collectors against fields that are still null.
     */
    init {
        viewModelScope.launch { SavedStateTask(savedStateHandle, this@LeitnerViewModel, 25).run() }
        viewModelScope.launch { CollectStateCoroutine(this@LeitnerViewModel, 0).run() }
        viewModelScope.launch { CollectStateCoroutine(this@LeitnerViewModel, 1).run() }
    }

    // Speaks the current vocab once, if there is one
    fun play(): Job = viewModelScope.launch { CollectStateCoroutine(this@LeitnerViewModel, 2).run() }
}
