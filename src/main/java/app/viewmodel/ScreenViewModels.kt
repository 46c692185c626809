// The view models app.ui6.ComposeUtils' items, quiz-stats and quote screens read (written from their calls). The tree
// holds no store for these values, so they start empty/unknown and change only through the calls below.
package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/** The items screen: the items, whether they are loading, and the error message when loading failed. */
open class ItemsViewModel : ViewModel() {
    private val itemsState = MutableStateFlow<List<Any>>(emptyList())
    private val loadingState = MutableStateFlow(false)
    private val errorState = MutableStateFlow<String?>(null)
    val items: StateFlow<List<Any>> = itemsState.asStateFlow()
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()
    val message: StateFlow<String?> = errorState.asStateFlow()
    val hasError: Flow<Boolean> = errorState.map { it != null }

    /** Asks for the items again: the error clears. */
    fun refresh() {
        errorState.value = null
    }
}

/** The quiz statistics: total, correct, wrong and skipped counts; reset sets them to 0. */
open class QuizStatsViewModel : ViewModel() {
    val totalCount = MutableStateFlow(0)
    val correctCount = MutableStateFlow(0)
    val wrongCount = MutableStateFlow(0)
    val skippedCount = MutableStateFlow(0)

    fun resetStats() {
        totalCount.value = 0
        correctCount.value = 0
        wrongCount.value = 0
        skippedCount.value = 0
    }
}

/** The quote screen: the index of today's quote in the quotes array (the day of the year). */
open class QuoteViewModel : ViewModel() {
    val quoteIndex: StateFlow<Int?> =
        MutableStateFlow<Int?>(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR)).asStateFlow()
}
