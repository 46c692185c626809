package app.submit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import v8.LeitnerRepository

/**
 * Missing from the tree (ServiceFactory 47), written from its callers (submitCoroutine, TextUpdater, the add-word
 * sheet): the two typed texts of a word the user adds, the words stored already, and the running save.
 */
class ProgressRepository(val repository: LeitnerRepository) : ViewModel() {
    class Field(val state: StateFlow<String>)

    val firstWord = MutableStateFlow("")
    val secondWord = MutableStateFlow("")
    val firstField = Field(firstWord)
    val secondField = Field(secondWord)
    var saveJob: Job? = null

    private val storedWords = repository.vocabs.map { cards -> cards.map { it.vocab } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val existingWords: List<String> get() = storedWords.value
}
