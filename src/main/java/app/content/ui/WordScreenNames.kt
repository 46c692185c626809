package app.content.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.screen.lowered
import com.melritia.shiva.model.content.Word

// WordComposables' names for the word detail screen's parts: its view model and state, the sentence and verb-form
// callbacks (the bound references its callers pass), and the lambdas it hands to its rows and sections.

typealias WordViewModel = WordDetailViewModel
typealias WordUiState = WordDetailUiState
typealias SentenceListCallbacks = SentenceClickHandler
typealias VerbFormListCallbacks = VerbFormClickHandler

/** The screen's content under its scaffold: the word's type description, its forms and example sentences. */
typealias WordScreenContent = ContentBoxComposable

val WordDetailViewModel.uiState get() = stateSource

/** Whether the word is in the Leitner box (wordUpdates), as the top bar and the content read it. */
val WordDetailViewModel.infoFlow get() = wordUpdates

val WordDetailUiState.word: Word? get() = currentWord

/** The word card showWord draws: WordHeaderContent with the card's flags, click handlers and word. */
class WordCardContent(
    val isExpanded: Boolean, val onTypeFilterClick: ha.d_2?, val ltrTextSize: Boolean, val ltrMode: Boolean,
    val onWordClick: ha.d_2?, val word: Word,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            lowered(composer, 0) {
                WordHeaderContent(isExpanded, { onTypeFilterClick?.invoke() }, ltrTextSize, ltrMode, { onWordClick?.invoke() }, word)
            }
        }
    }
}

/** The row content showSentence hands to showWordRow: the sentence drawn by SentenceRowContent. */
class SentenceContent(val sentence: Word.Sentence?) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            lowered(composer, 0) { SentenceRowContent(sentence!!) }
        }
    }
}

/** The section content showTypeList hands to showSection: the verb forms of VerbFormListContent, the highlighted one active. */
class VerbFormListSection(val forms: List<*>?, val highlighted: String?, val callbacks: VerbFormListCallbacks?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            @Suppress("UNCHECKED_CAST")
            lowered(composer, 0) { VerbFormListContent(forms as List<Word.VerbForm>?, highlighted.orEmpty(), callbacks!!) }
        }
    }
}

/** showVerbForm in source form, as VerbFormListContent calls it. */
@Composable
fun WordComposables.showVerbForm(form: Word.VerbForm?, selected: Boolean, onClick: () -> Unit) =
    showVerbForm(form, selected, onClick, androidx.compose.runtime.currentComposer, 0)

/** showWordType in source form, as SentenceRowContent calls it. */
@Composable
fun WordComposables.showWordType(type: wordtype.WordType?) = showWordType(type, androidx.compose.runtime.currentComposer, 0)
