// Bridges to androidx.compose.ui.Alignment.
package p0

typealias j_2 = androidx.compose.ui.Alignment
