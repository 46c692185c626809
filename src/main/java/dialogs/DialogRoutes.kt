// The app's helper that adds a dialog route to the nav graph: NavGraphBuilder.dialog with lowered content.
package dialogs

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog

object DialogRoutes {
    /** Adds [route] as a dialog; [content] is the lowered (NavBackStackEntry) content. */
    @JvmStatic
    fun dialog(builder: NavGraphBuilder, route: String, content: ComposableLambda) {
        builder.dialog(route) { entry -> content.invoke(entry, currentComposer, 0) }
    }
}
