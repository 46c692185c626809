package app.text

import androidx.lifecycle.SavedStateHandle
import app.arman.game.GameScreenViewModel
import app.content.ui.WordDetailUiState
import extract.ExtractState
import com.melritia.shiva.model.content.Word

/**
 * Missing from the tree, written from its callers: an R8-merged one-argument callback whose kind picks the body.
 * Kind 1 (GameScreenViewModel.prepareGame): the Arman map counts as extracting while its content is EXTRACTING.
 * Kind 4 (WordDetailViewModel's init, a state update): the word of the route's "WORD" argument, lowercased (null
 * without one), becomes the state's current word; the first commit's merged lambda of this shape does the same.
 * Kind 5 (app.content.ui.WordSelectionCoroutine, built as (kind, word, view model)): the word found for the route becomes
 * the state's word, with the parts of it the state holds (its main meaning, the other meanings, verb forms, examples).
 */
class LambdaFunction(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    private var word: Word? = null

    constructor(kind: Int, word: Word?, target: Any?) : this(target, kind) { this.word = word }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            5 -> return (value as WordDetailUiState).copy(currentWord = word, mainTranslate = word?.mainTranslate,
                translations = word?.translates?.joinToString { it.word }, verbForms = word?.verbForms, exampels = word?.sentences.orEmpty())
            1 -> (target as GameScreenViewModel).updateState { it.copy(extracting = value == ExtractState.EXTRACTING) }
            4 -> return (value as WordDetailUiState).copy(currentWordString = (target as SavedStateHandle).get<String>("WORD")?.lowercase())
        }
        return Unit
    }
}
