// Bridges to androidx.compose.ui.layout.Placeable.PlacementScope.
package M0

typealias e0_2 = androidx.compose.ui.layout.Placeable.PlacementScope
