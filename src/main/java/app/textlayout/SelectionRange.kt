// Bridge: the Selection helpers for a TextRange given as itself rather than packed.
package app.textlayout

import androidx.compose.ui.text.TextRange

internal fun TextRange.Companion.isCollapsed(range: TextRange): Boolean = range.collapsed

internal fun TextRange.Companion.min(range: TextRange): Int = range.min

internal fun TextRange.Companion.max(range: TextRange): Int = range.max

/** The low 32 bits of the packed range (its end). */
internal infix fun TextRange.and(mask: Long): Long = packed and mask
