// NavController's private addEntryToBackStack (on its NavControllerImpl) under the letter SwitchLambda kind 5 (the
// navigate step that puts the navigated entry on the back stack) calls it by, through reflection.
package app.ui

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

internal fun NavController.a(node: NavDestination, args: Bundle?, entry: NavBackStackEntry, restored: List<Any?>) {
    val impl = NavController::class.java.getDeclaredField("impl").apply { isAccessible = true }.get(this)
    impl.javaClass.getDeclaredMethod(
        "addEntryToBackStack", NavDestination::class.java, Bundle::class.java, NavBackStackEntry::class.java, List::class.java,
    ).apply { isAccessible = true }.invoke(impl, node, args, entry, restored)
}
