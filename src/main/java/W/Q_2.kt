// Bridges to androidx.compose.material.Colors.
package W

typealias Q_2 = androidx.compose.material.Colors
