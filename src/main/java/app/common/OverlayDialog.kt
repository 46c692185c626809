// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): simple_dialog/{DIALOG_TITLE}/{DIALOG_DESC}/{DIALOG_ICON} (kind 6):
// the title (a string resource id), the description and the icon (a drawable id) the route carries.
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.painterResource

@Composable fun OverlayDialog(navController: NavController) {
    Column {
        routeArg("DIALOG_ICON")?.toIntOrNull()?.let { Image(painterResource(it), null) }
        RouteScreen(routeArg("DIALOG_TITLE")?.toIntOrNull() ?: R.string.route_simple_dialog, navController, routeArg("DIALOG_DESC"))
    }
}
fun OverlayDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { OverlayDialog(navController) }
