// Bridges to androidx.compose.material.DrawerValue.
package W

typealias y0_2 = androidx.compose.material.DrawerValue
