package app.levels

import androidx.compose.ui.graphics.Color
import app.norsario.models.CellLetter

/** The colours the board gives found words, in turn. */
private val wordColours = listOf(
    Color(0xFFE57373), Color(0xFF64B5F6), Color(0xFF81C784), Color(0xFFFFB74D),
    Color(0xFFBA68C8), Color(0xFF4DB6AC), Color(0xFFF06292), Color(0xFFA1887F),
)

/** Missing from the tree, written from its caller buildResult: each found word with its colour, given in turn from the board's colours. */
fun pairWordsWithValues(words: Map<String, List<CellLetter>>): Map<String, Color> =
    words.keys.withIndex().associate { (i, word) -> word to wordColours[i % wordColours.size] }
