// Bridge to androidx.compose.foundation.text.selection.SelectionManager (library-internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.selection

internal typealias SelectionController = androidx.compose.foundation.text.selection.SelectionManager
