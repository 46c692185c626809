package app.norsario.models

import androidx.compose.ui.graphics.Color
import app.norsario.WordState

/**
 * Missing from the tree, written from its callers (levels.buildResult builds it; the board, the hidden-words list and
 * the open handler read it): a level word's place on the board, with its meaning, whether it can be given as a clue,
 * its stored state and colour.
 */
data class WordPlaceHolder(
    val word: String,
    val meaning: String,
    val canBeClue: Boolean,
    val state: WordState?,
    val color: Color,
) {
    /** Not found yet (no answer, right or wrong, stored for it). */
    val isHidden: Boolean get() = state == null

    /** The word an answer is matched against. */
    val returnWord: String get() = word
}
