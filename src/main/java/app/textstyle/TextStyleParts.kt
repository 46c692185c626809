// Bridges: ui-text's TextGeometricTransform (FloatPair: scaleX, skewX), TextIndent (OffsetPair: first and rest line, as
// packed text units) and TextDecoration (its mask: its own internal constructor), as their savers restore them (app.ui4.DispatchLambda kinds 26-28).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.textstyle

import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

typealias FloatPair = androidx.compose.ui.text.style.TextGeometricTransform
typealias OffsetPair = TextIndent
typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration

fun OffsetPair(firstLine: Long, restLine: Long) = TextIndent(TextUnit(firstLine), TextUnit(restLine))
