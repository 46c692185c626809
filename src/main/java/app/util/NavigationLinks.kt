// The link and navigate-and-pop helpers under the holder name app.compose.actions.DeferredActionRunner calls (kinds 16
// and 24), handing on to app.shiva.core's.
package app.util

import android.content.Context
import androidx.navigation.NavController
import app.shiva.core.navigateAndPopUp as navigateAndPopUpTo

object NavigationUtils {
    @JvmStatic fun openLink(context: Context, url: String) = app.shiva.core.openUrl(context, url)

    @JvmStatic fun navigateAndPop(navController: NavController, route: String, popUp: String) =
        navController.navigateAndPopUpTo(route, popUp)
}
