// Bridges to androidx.compose.ui.layout.Placeable.
package M0

typealias f0_2 = androidx.compose.ui.layout.Placeable
