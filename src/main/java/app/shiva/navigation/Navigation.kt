// The navigate-and-pop helper as the object ContentCallback calls (app.shiva.core's navigateAndPopUp).
package app.shiva.navigation

import androidx.navigation.NavController
import app.shiva.core.navigateAndPopUp

object Navigation {
    @JvmStatic fun navigateAndPopUpTo(navController: NavController, route: String, popUp: String) = navController.navigateAndPopUp(route, popUp)
}
