// The app's helper that adds a screen route to the nav graph: NavGraphBuilder.composable with lowered content.
package shared

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object Helpers {
    /** Adds [route] as a screen; [content] is the lowered (AnimatedContentScope, NavBackStackEntry) content. */
    @JvmStatic
    fun screen(builder: NavGraphBuilder, route: String, content: ComposableLambda) {
        builder.composable(route) { entry -> content.invoke(this, entry, currentComposer, 0) }
    }
}
