// Bridges to androidx.compose.ui.unit.Constraints.
package l1

typealias a = androidx.compose.ui.unit.Constraints
