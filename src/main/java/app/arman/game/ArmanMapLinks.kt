package app.arman.game

import app.chat.ChatViewModel2
import app.content.mapping.ActionTask
import androidx.compose.foundation.lazy.LazyListState
import arman.ui.MapUiState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// ArmanManager (another version) reads Arman's map and vocabulary view models under these names.

val GameScreenViewModel.stateFlow: StateFlow<MapUiState> get() = uiState.asStateFlow()

val ChatViewModel2.stateFlow get() = uiState

/**
 * Scrolls Arman's level list to [level] (its place among the map's levels; animated when [mode] is 1), then runs
 * [task]. A level the map does not hold leaves the list where it is.
 */
suspend fun GameScreenViewModel.scrollToLevel(mode: Int, listState: LazyListState, level: Int, task: ActionTask) {
    val index = uiState.value.content.levels.indexOfFirst { it.level == level }
    if (index >= 0) {
        if (mode == 1) listState.animateScrollToItem(index) else listState.scrollToItem(index)
    }
    task()
}
