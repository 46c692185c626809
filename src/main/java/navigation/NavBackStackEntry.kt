// Bridge: navigation's NavBackStackEntry as shared.AppHelper imports and makes it (the library's create, the
// context wrapped the way navigation 2.9 takes it).
package navigation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.internal.NavContext
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.NavDestination

typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry

fun NavBackStackEntry(
    context: Context?,
    destination: NavDestination,
    arguments: Bundle?,
    hostLifecycleState: Lifecycle.State,
    navStore: NavViewModelStoreProvider?,
    id: String,
    savedState: Bundle?,
): NavBackStackEntry = androidx.navigation.NavBackStackEntry.create(
    NavContext(context), destination, arguments, hostLifecycleState, navStore, id, savedState
)
