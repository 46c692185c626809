// Bridges to androidx.compose.ui.unit.IntSize.
package l1

typealias l_2 = androidx.compose.ui.unit.IntSize
