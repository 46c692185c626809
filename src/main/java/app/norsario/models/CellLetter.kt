package app.norsario.models

import androidx.compose.ui.graphics.Color
import app.norsario.WordState

/**
 *
 * @property word Word that represents the word this cell letter is part of.
 * @property letter The letter in the cell.
 * @property row Row number of the cell in the game.
 * @property col Column number of the cell in the game.
 * @property isSelected Indicates if the cell is selected.
 * @property isFirstLetter Indicates if the cell is the first letter of a word.
 * @property isFound Indicates if the cell is found; always false.
 * @property guideState Guide state of the cell.
 * @property isEnabled Indicates if the cell is enabled/usable.
 * @property randomColor Random color associated with the cell.
 * @property background Background color of the cell.
 * @property textColor Text color of the cell.
 * @constructor Creates a [CellLetter] instance with the specified parameters.
 */
data class CellLetter(
    val word: String,
    val letter: Char,
    val row: Int,
    val col: Int,
    var isSelected: Boolean = false,
    var isFirstLetter: Boolean = false,
    val isFound: Boolean = false,
    var guideState: WordState = WordState.NOT_IN_GUIDE,
    var isEnabled: Boolean = false,
    val randomColor: Color = Color.Unspecified,
    var background: Color = randomColor,
    var textColor: Color = Color.Unspecified,
) {
    /** The form ResultBuilder builds cells with: [char] is the letter, a null [state] is NOT_IN_GUIDE. */
    constructor(word: String, char: Char, row: Int, col: Int, state: WordState?) :
        this(word, char, row, col, guideState = state ?: WordState.NOT_IN_GUIDE)
}
