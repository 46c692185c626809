// The navigate-and-pop helper in the plain form ActionCoroutine calls (app.shiva.core's).
package app.routing

import androidx.navigation.NavController

fun navigateAndPopUp(navController: NavController, route: String, popUp: String) = app.shiva.core.navigateAndPopUp(navController, route, popUp)
