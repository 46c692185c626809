package app.leitner.review

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.storage.DataStores
import app.audio.VocabSpeaker
import app.game.screen.SwitchedFlow
import v8.LeitnerRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LeitnerReviewViewModel(
    context: Context, val repository: LeitnerRepository, val pronunciationPlayer: VocabSpeaker
) : ViewModel() {
    val reviewFlag = SwitchedFlow(DataStores.getSystemSetting2(context).data, 21)
    val uiState = MutableStateFlow(LeitnerReviewUiState(emptyList(), null, 0f, 0, false, false))
    val uiStateFlow = uiState.asStateFlow()

    /** Today's due cards as the session starts (leitner.json holds only the word shown in the reminder, which this list cannot be). */
    val vocabDataFlow = repository.readings.take(1)
    /**
     * The front card is the one at currentReadingIndex (as MappingCollector kind 11 reads it); past the end gives null.
     */
    val frontVocabFlow = uiStateFlow.map {
        it.todayList.getOrNull(it.currentReadingIndex)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val progressFlow = uiStateFlow.map {
        if (it.currentReadingIndex <= 0 || it.todayList.isEmpty()) 0f else it.currentReadingIndex / it.todayList.size.toFloat()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0f)
    val reviewFinishedFlow = progressFlow.map {
        // A float n / n is exactly 1, so the review finishes only once every card is answered;
        // for example, progress 0.995 does not count as done.
        it >= 1f
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    var iDontKnowJob: Job? = null
    var iKnowJob: Job? = null

    init {
        //load today's review list
        viewModelScope.launch {
            vocabDataFlow.collectLatest { todayList ->
                uiState.update {
                    it.copy(todayList = todayList as List<app.course.Leitner?>)
                }
            }
        }
        // Each reviewSync collector below never returns, so each gets its own launch; sharing one
        // would block the rest.
        viewModelScope.launch {
            reviewSync(this@LeitnerReviewViewModel, 0)
        }
        viewModelScope.launch {
            reviewSync(this@LeitnerReviewViewModel, 2)
        }
        viewModelScope.launch {
            reviewSync(this@LeitnerReviewViewModel, 1)
        }
        viewModelScope.launch {
            reviewSync(this@LeitnerReviewViewModel, 4)
        }
    }

    fun advanceReadingIndex() {
        uiState.update {
            it.copy(currentReadingIndex = it.currentReadingIndex + 1)
        }
        // Re-runs case 4 on every advance, so pronunciation repeats 500 ms later when the setting
        // is on.
        viewModelScope.launch {
            reviewSync(this@LeitnerReviewViewModel, 4)
        }
    }
    fun hideBackCard() {
        uiState.update {
            it.copy(backCardShown = false)
        }
    }
}
