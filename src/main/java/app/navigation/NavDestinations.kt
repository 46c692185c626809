// Bridge: androidx.navigation's destination under the name app.ui.compose.LambdaDispatcher
// kind 26 (the bottom bar's navigate options: pop up to the graph's start, saving state) imports; the members it reads
// are in app/ui/compose/NavOptionsMembers.kt.
package app.navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object NavHierarchy {
    @JvmStatic
    fun ancestors(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
