// Bridge to androidx.compose.ui.text.input.ImeAction.
package e1

typealias g_2 = androidx.compose.ui.text.input.ImeAction
