// Bridges to androidx.compose.ui.Alignment.Horizontal.
package p0

typealias h = androidx.compose.ui.Alignment.Horizontal
