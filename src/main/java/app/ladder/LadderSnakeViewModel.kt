package app.ladder

import androidx.lifecycle.viewModelScope
import app.ladder2.LadderGameViewModel
import app.ui.common.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LadderSnakeViewModel(
    val ladderAndSnakeManager: LadderGameViewModel,
) : BaseViewModel() {

    init {
        viewModelScope.launch {

        }

    }

    /**
     * Starts as an empty list and collects the stored answers only while there are subscribers.
     */
    val ladderState = ladderAndSnakeManager.gameManagerSink
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

}
