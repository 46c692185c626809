// Bridge: navigation's NavDestination as shared.AppHelper imports it.
package navigation

typealias NavDestination = androidx.navigation.NavDestination
