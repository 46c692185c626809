// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 26), filtering the destinations from the
// graph's start: kind 11 keeps the destinations (no body was given).
package app.actions

import androidx.navigation.NavDestination

class KeyedFilter(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value is NavDestination
}
