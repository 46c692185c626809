// Bridge to androidx.compose.foundation.text.selection.Selection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.selection

internal typealias SelectionInfo = androidx.compose.foundation.text.selection.Selection
