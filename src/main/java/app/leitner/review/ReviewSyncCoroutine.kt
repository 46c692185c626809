/*
 * Mirrors the view model's derived flows into uiState and handles pronunciation, chosen by a code.
 * Codes 0, 1 and 2 collect without end, so each runs in its own coroutine until the view model
 * scope is cancelled. Code 4 reads the setting once and, after half a second, starts code 3, which
 * speaks whatever card is at the front then.
 */
package app.leitner.review

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Flow coroutines
 */
suspend fun reviewSync(vm: LeitnerReviewViewModel, which: Int) {
    when (which) {
        0 -> { //collectLatest front vocab flow
            vm.frontVocabFlow.collectLatest { vocab ->
                vm.uiState.update { currentUiState ->
                    currentUiState.copy(currentLeitnerVocab = vocab)
                }
            }
        }
        1 -> { //collectLatest progress flow
            vm.progressFlow.collectLatest {
                vm.uiState.update { currentUiState ->
                    currentUiState.copy(todayLearningProgress = it)
                }
            }
        }
        2 -> { //flag review completed
            vm.reviewFinishedFlow.collectLatest {
                // Only true is written, so once reviewFinished is set it stays true.
                if (it) {
                    vm.uiState.update { currentUiState ->
                        currentUiState.copy(reviewFinished = it)
                    }
                }
            }
        }
        3 -> { //pronounce vocab
            vm.frontVocabFlow.first()?.let { vocab ->
                vm.pronunciationPlayer.pronounce(vocab)
            }
        }
        4 -> { //wait 500ms and pronounce if 'pronounce' data store entry is set
            if (vm.reviewFlag.first() == true) {
                // Code 3 reads the front card only after this wait, so it speaks the card that is
                // current then.
                delay(500)
                vm.viewModelScope.launch {
                    reviewSync(vm, 3)
                }
            }
        }
    }
}
