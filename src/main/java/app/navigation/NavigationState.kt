// The navigation controller under the name SwitchLambda kind 3 hands the league rows.
package app.navigation

typealias NavigationState = androidx.navigation.NavController
