/*
 * Merges speaking, dictation and story sliders into one list and starts two jobs. These jobs copy
 * that list and the download manager's status into emptyState, which the UI reads through _state.
 */
package enhancement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adm.AdmDownloadManager
import app.sync2.DictationViewModel
import app.sync2.SpeakingViewModel
import app.sync2.StoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class EnhancementViewModel(
    val adm: AdmDownloadManager,
    val storyManager: StoryRepository,
    val dictationManager: DictationViewModel,
    val speakingManager: SpeakingViewModel
) : ViewModel() {

    val emptyState = MutableStateFlow(EnhancementScreenState())
    val _state: StateFlow<EnhancementScreenState> = emptyState.asStateFlow()

    /**
     * combine emits only after all three sources have emitted once, and the value stays emptyList
     * until then; the order is speaking, then dictation, then stories.
     */
    val some_instance: StateFlow<List<EnhancementSlider>> = combine(
        speakingManager.speakingSnapshot,
        dictationManager.dictationSliders,
        storyManager.storySliders
    ) { speaking, dictation, stories -> speaking + dictation + stories }
        .stateIn(viewModelScope + Dispatchers.IO, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Runs after the property initializers, so both jobs see some_instance already built, and job
     * 0's collection keeps WhileSubscribed sharing active for the scope's lifetime.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            EnhancementCollectJob(this@EnhancementViewModel, 0).run()
        }
        viewModelScope.launch(Dispatchers.IO) {
            EnhancementCollectJob(this@EnhancementViewModel, 1).run()
        }
    }
}
