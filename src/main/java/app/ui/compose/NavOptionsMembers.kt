// The navigation members LambdaDispatcher kind 26 (the bottom bar's navigate options: pop up to the graph's start,
// saving state) reads: the back stack's current destination and the graph's start chain, a destination's id holder,
// the options builder's animations and its private inclusive/saveState (set by reflection).
package app.ui.compose

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder as LibNavOptionsBuilder

/** The destination itself, whose id kind 26 reads. */
val NavDestination.spec: NavDestination get() = this

val NavController.backStackState: NavBackStackState get() = NavBackStackState(this)

class NavBackStackState(private val navController: NavController) {
    fun currentDestination(): NavDestination? = navController.currentDestination

    /** The graph, then each graph's start destination in turn. */
    fun backStackSequence(): Sequence<NavDestination> =
        generateSequence(navController.graph as NavDestination) { (it as? NavGraph)?.findNode(it.startDestinationId) }
}

val LibNavOptionsBuilder.animations: NavAnimations get() = NavAnimations(this)

class NavAnimations(private val builder: LibNavOptionsBuilder) {
    var enterAnim: Int = -1
        set(value) { field = value; builder.anim { enter = value; exit = exitAnim } }
    var exitAnim: Int = -1
        set(value) { field = value; builder.anim { enter = enterAnim; exit = value } }
}

private fun LibNavOptionsBuilder.setPrivate(name: String, value: Boolean) =
    LibNavOptionsBuilder::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(this, value)

var LibNavOptionsBuilder.inclusive: Boolean
    get() = LibNavOptionsBuilder::class.java.getDeclaredField("inclusive").apply { isAccessible = true }.getBoolean(this)
    set(value) = setPrivate("inclusive", value)

var LibNavOptionsBuilder.saveState: Boolean
    get() = LibNavOptionsBuilder::class.java.getDeclaredField("saveState").apply { isAccessible = true }.getBoolean(this)
    set(value) = setPrivate("saveState", value)
