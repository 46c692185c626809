package app.coroutine2

import app.norsario.models.WordPlaceHolder

/**
 * Missing from the tree, written from its caller NorsarioViewModel.filteredState (kind 0): the placeholder of the word
 * the board has selected (null when none is selected or it is not on the board).
 */
class FilterCombiner(@Suppress("UNUSED_PARAMETER") kind: Int) : suspend (List<WordPlaceHolder>, String?) -> WordPlaceHolder? {
    override suspend fun invoke(placeholders: List<WordPlaceHolder>, selected: String?) =
        placeholders.firstOrNull { it.word == selected }
}
