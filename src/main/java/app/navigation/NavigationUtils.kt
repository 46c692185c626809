// The navigate-and-pop helper under the name NavigateAction imports (app.shiva.core's navigateAndPopUp).
package app.navigation

import androidx.navigation.NavController
import app.shiva.core.navigateAndPopUp

fun NavController.navigateAndPopUpTo(route: String, popUp: String) = navigateAndPopUp(route, popUp)
