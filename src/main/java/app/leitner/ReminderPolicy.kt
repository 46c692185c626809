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
 * leitner_main (its summary: today's due count, learning and learnt) and leitner_result (today's reviewed cards, counted correct and
 * incorrect by SwitchedFlow 16/17, MappingCollector modes 0/1).
 */
class ReminderPolicy(
    val syncRepository: LeitnerRepository,
) : ViewModel() {
    val cards = syncRepository.vocabs.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** leitner_main's summary (app.callbacks.ScreenComposables kind 3): due today, learning (boxes 1-5) and learnt. */
    val summary = syncRepository.vocabs.map { all ->
        val learnt = all.count { it.box == app.course.ChainLevel.LEARNT }
        app.wordlist.WordListSummary(LeitnerRepository.selectDueWords(all).size, all.size - learnt, learnt)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val today: Flow<List<app.course.LeitnerCard>> =
        syncRepository.vocabs.map { list -> list.filter { it.updated_at >= LeitnerRepository.startOfDay(System.currentTimeMillis()) } }

    @Suppress("UNCHECKED_CAST")
    val result = combine(today, SwitchedFlow(today, 16) as Flow<Int>, SwitchedFlow(today, 17) as Flow<Int>) { words, correct, incorrect ->
        LeitnerResultUiState(words, correct, incorrect)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LeitnerResultUiState(emptyList(), 0, 0))
}
