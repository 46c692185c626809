// Bridges to androidx.compose.ui.text.input.TextFieldValue.
package e1

typealias x_2 = androidx.compose.ui.text.input.TextFieldValue
