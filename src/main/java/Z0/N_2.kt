// Bridges to androidx.compose.ui.text.TextRange.
package Z0

typealias N_2 = androidx.compose.ui.text.TextRange
