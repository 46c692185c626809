// Bridges to androidx.compose.ui.unit.Density.
package l1

typealias c_2 = androidx.compose.ui.unit.Density
