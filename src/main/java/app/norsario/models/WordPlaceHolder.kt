package app.norsario.models

import androidx.compose.ui.graphics.Color
import app.bonus.WordState

// A word slot of the Norsario board under the name the level and board code uses.
typealias WordPlaceHolder = NorsarioWordPlaceHolder

/** The level's word (English) with its meaning, as the board builds it (ResultBuilder). */
fun WordPlaceHolder(word: String, meaning: String, canBeClue: Boolean, state: WordState?, color: Color) =
    NorsarioWordPlaceHolder(meaning, word, canBeClue, state, color)
