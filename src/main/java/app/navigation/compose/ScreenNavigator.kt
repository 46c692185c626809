// Bridge to androidx.navigation.NavigatorState (pop(entry, saveState), LevelObserverJob kind 17).
package app.navigation.compose

typealias ScreenNavigator = androidx.navigation.NavigatorState
