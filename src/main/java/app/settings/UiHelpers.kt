package app.settings

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.screen.RouteScreen
import app.screen.lowered
import com.melritia.shiva.R

/** Written from app.navigation2.NavRouteAction index 15 (another build's settings route): the plain route body (title, back). */
object UiHelpers {
    @JvmStatic fun ShowSettingsScreen(navController: NavController, composer: Composer, changed: Int) =
        lowered(composer, changed) { RouteScreen(R.string.route_setting, navController) }
}
