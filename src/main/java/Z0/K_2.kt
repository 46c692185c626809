// Bridge: androidx.compose.ui.text.TextLayoutResult.
package Z0

typealias K_2 = androidx.compose.ui.text.TextLayoutResult
