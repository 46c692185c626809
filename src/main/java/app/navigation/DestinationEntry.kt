// Bridge: navigation's NavBackStackEntry under the name UiActionLambda kind 10 (the dialog host's entries) uses.
package app.navigation

typealias DestinationEntry = androidx.navigation.NavBackStackEntry
