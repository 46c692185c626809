// Bridges to androidx.compose.ui.text.style.TextDecoration.
package k1

typealias k_2 = androidx.compose.ui.text.style.TextDecoration
