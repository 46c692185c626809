// Bridges to androidx.compose.ui.layout.LayoutCoordinates.
package M0

typealias x_2 = androidx.compose.ui.layout.LayoutCoordinates
