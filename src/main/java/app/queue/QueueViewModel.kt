package app.queue

import androidx.lifecycle.ViewModel
import app.model.RepeatMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The queue's items and the index of the one playing. */
data class QueueState(val items: List<Any?> = emptyList(), val currentIndex: Int = 0)

/** What the queue screen shows: the playing index and item, and whether playback goes on. */
data class QueueUiState(val currentIndex: Int = 0, val currentItem: Any? = null, val keepPlaying: Boolean = false)

/**
 * Another build's play queue, as app.adapters.StateWrapper kind 3 drives it when an item ends: the repeat mode picks
 * a replay of the current item or a move to the next (wrapping after the last).
 */
class QueueViewModel : ViewModel() {
    var repeatMode = RepeatMode.OFF
    val state = MutableStateFlow(QueueState())
    val uiState = MutableStateFlow(QueueUiState())

    fun replayCurrent() {
        val current = state.value
        uiState.update { it.copy(currentIndex = current.currentIndex, currentItem = current.items.getOrNull(current.currentIndex)) }
    }

    fun playNext() {
        state.update { if (it.items.isEmpty()) it else it.copy(currentIndex = (it.currentIndex + 1) % it.items.size) }
        replayCurrent()
    }
}
