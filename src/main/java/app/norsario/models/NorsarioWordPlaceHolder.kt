/*
 * Holds one hidden word slot's two spellings, existence flag, optional state and background.
 */
package app.norsario.models

import androidx.compose.ui.graphics.Color
import app.bonus.WordState

data class NorsarioWordPlaceHolder(
    val persianWord: String,
    val englishWord: String?,
    val exists: Boolean,
    val state: WordState?,
    val background: Color
)
