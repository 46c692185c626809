package app.leitner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.game.screen.SwitchedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import v8.LeitnerRepository

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 51) and the routes over the Leitner boxes it serves:
 * leitner_main (the cards by box, today's due count) and leitner_result (today's reviewed cards, counted correct and
 * incorrect by SwitchedFlow 16/17, MappingCollector modes 0/1).
 */
class ReminderPolicy(
    val syncRepository: LeitnerRepository,
) : ViewModel() {
    val cards = syncRepository.vocabs.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val today: Flow<List<app.course.LeitnerCard>> =
        syncRepository.vocabs.map { list -> list.filter { it.updated_at >= LeitnerRepository.startOfDay(System.currentTimeMillis()) } }

    @Suppress("UNCHECKED_CAST")
    val result = combine(today, SwitchedFlow(today, 16) as Flow<Int>, SwitchedFlow(today, 17) as Flow<Int>) { words, correct, incorrect ->
        LeitnerResultUiState(words, correct, incorrect)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LeitnerResultUiState(emptyList(), 0, 0))
}
