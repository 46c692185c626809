// Bridges to androidx.compose.ui.unit.Density and LayoutDirection.
package unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
