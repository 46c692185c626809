package listening

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import model.SentenceItem
import speaking.SelectedWord
import textutil.normalizeWord
import kotlin.coroutines.Continuation

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): the listening screen's tapped word.
class ListeningViewModel : ViewModel() {
    val selectedWord = MutableStateFlow<SelectedWord?>(null)
}

/**
 * A tap at character [index] of the sentence selects the word that covers it (words split on single spaces, each
 * covering its characters and the space after it), normalized; a tap past the last word selects nothing.
 */
class WordSelectCoroutine(
    private val sentence: SentenceItem, private val index: Int, private val viewModel: ListeningViewModel, private val offset: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var start = 0
        for (word in sentence.sentence.split(" ")) {
            val end = word.length + start
            if (index <= end) {
                viewModel.selectedWord.value = SelectedWord(normalizeWord(word), sentence.sentenceId, start, offset)
                return
            }
            start = end + 1
        }
    }
}
