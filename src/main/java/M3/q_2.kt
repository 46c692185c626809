// Bridges to androidx.navigation.NavDestination.
package M3

typealias q_2 = androidx.navigation.NavDestination
