// Bridges to androidx.compose.material.DrawerState.
package W

typealias x0_2 = androidx.compose.material.DrawerState
