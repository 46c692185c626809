// Bridges to androidx.compose.ui.text.input.OffsetMapping.
package e1

typealias r_2 = androidx.compose.ui.text.input.OffsetMapping
