// Bridges to androidx.compose.ui.text.TextRange under the package these callers import.
package editing

typealias TextRange = androidx.compose.ui.text.TextRange

fun TextRange(start: Int, end: Int): TextRange = androidx.compose.ui.text.TextRange(start, end)
