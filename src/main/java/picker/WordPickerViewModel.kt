package picker

import androidx.lifecycle.ViewModel
import com.melritia.shiva.model.content.Word
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import pickerstate.WordPickerState

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the word grid's state; a word
// cell's click selects the word.
class WordPickerViewModel : ViewModel() {
    val state = MutableStateFlow(WordPickerState())

    fun selectWord(word: Word) = state.update { it.copy(selectedWord = word) }
}
