/*
 * Kind 0 navigates to the route that ComposeUtils.exchangeDiceKey returns for GameType.ARMAN.
 * Kinds 1, 3 and 5 pass the controller to ComposeUtils.markNeedToPurchase. Kinds 2 and 4, and any
 * other value, navigate to the "download_manager" route.
 */
package app.chat2

import androidx.navigation.NavController
import app.ui6.ComposeUtils
import app.course.GameType

// Download manager / navigation actions.
class ManagerNavigationAction(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val s = ComposeUtils.exchangeDiceKey(GameType.ARMAN)
                navController.navigate(s)
            }
            1 -> ComposeUtils.markNeedToPurchase(navController)
            2 -> navController.navigate("download_manager")
            3 -> ComposeUtils.markNeedToPurchase(navController)
            4 -> navController.navigate("download_manager")
            5 -> ComposeUtils.markNeedToPurchase(navController)
            else -> navController.navigate("download_manager")
        }
    }
}
