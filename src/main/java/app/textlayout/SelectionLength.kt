package app.textlayout

import androidx.compose.ui.text.TextRange

/** Selection.length for a TextRange given as itself (UiActionLambda kind 18 compares it with the text length). */
internal fun TextRange.Companion.length(range: TextRange): Int = range.length
