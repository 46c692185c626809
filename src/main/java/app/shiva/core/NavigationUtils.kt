// The app's navigate-and-pop helper: open [route] and pop the back stack up to and including [popUp]
// (the NavOptionsBuilder lambda app.chat.DbQueryAction kind 12 holds: popUpTo(popUp) { inclusive = true }).
package app.shiva.core

import androidx.navigation.NavController

fun NavController.navigateAndPopUp(route: String, popUp: String) {
    navigate(route) { popUpTo(popUp) { inclusive = true } }
}
