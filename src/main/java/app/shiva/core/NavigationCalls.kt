// navigateAndPopUp in the plain (controller first) form CoroutineActions calls.
package app.shiva.core

import androidx.navigation.NavController

fun navigateAndPopUp(navController: NavController, route: String, popUp: String) = navController.navigateAndPopUp(route, popUp)
