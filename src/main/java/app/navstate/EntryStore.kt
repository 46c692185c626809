// Bridge: navigation-compose's DialogNavigator under the name UiActionLambda kind 10 (the dialog host's entries) uses.
package app.navstate

typealias EntryStore = androidx.navigation.compose.DialogNavigator
