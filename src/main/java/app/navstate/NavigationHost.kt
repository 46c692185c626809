// The navigation controller under the name UiActionLambda kind 16 casts its word grid's navigation to.
package app.navstate

typealias NavigationHost = androidx.navigation.NavController
