// Bridges to androidx.compose.ui.Alignment.Vertical.
package p0

typealias i_2 = androidx.compose.ui.Alignment.Vertical
