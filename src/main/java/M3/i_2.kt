// Bridges to androidx.navigation.NavController (R8's navigate$default and popBackStack as members; callers import M3.*).
package M3

import androidx.navigation.NavController
import androidx.navigation.NavOptions

typealias i_2 = NavController

/** `M3.i_2.a(nav, route, options, mask)`: navigate$default; the mask's bit 2 marks the options as not given. */
fun NavController.Companion.a(nav: NavController, route: String, options: NavOptions?, mask: Int) =
    nav.navigate(route, if (mask and 2 != 0) null else options)

fun NavController.b(): Boolean = popBackStack()
