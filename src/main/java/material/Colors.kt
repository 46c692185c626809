// Bridges to androidx.compose.material.Colors.
package material

typealias Colors = androidx.compose.material.Colors
