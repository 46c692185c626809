// The navigate-and-pop helper under the package download.UiActionLambda imports (app.shiva.core's).
package app.util

import androidx.navigation.NavController
import app.shiva.core.navigateAndPopUp as navigateAndPopUpTo

fun NavController.navigateAndPopUp(route: String, popUp: String) = navigateAndPopUpTo(route, popUp)
