// Bridge: TextRange (ui-text), a selection packed in a Long; the static helpers take the packed value.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.textlayout

import androidx.compose.ui.text.TextRange

val TextRange.packed: Long get() = packedValue

fun TextRange.Companion.isCollapsed(packed: Long): Boolean = TextRange(packed).collapsed

fun TextRange.Companion.length(packed: Long): Int = TextRange(packed).length

fun TextRange.Companion.min(packed: Long): Int = TextRange(packed).min

fun TextRange.Companion.max(packed: Long): Int = TextRange(packed).max
