@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Bridge: ui-text's TextIndent (firstLine, restLine) under this name (app/ui4's DispatchLambda: its saver's restore,
// which hands over the two TextUnits packed).
package app.textstyle

import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

typealias OffsetPair = TextIndent

fun OffsetPair(firstLine: Long, restLine: Long): TextIndent = TextIndent(TextUnit(firstLine), TextUnit(restLine))
