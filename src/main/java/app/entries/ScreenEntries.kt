package app.entries

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.screen.RouteScreen
import app.screen.lowered
import com.melritia.shiva.R

/** Written from app.navigation2.NavRouteAction index 19 (another build's screen list): the plain route body (title, back). */
object ScreenEntries {
    @JvmStatic fun show(navController: NavController, composer: Composer, changed: Int) =
        lowered(composer, changed) { RouteScreen(R.string.screen_entries, navController) }
}
