package app.settings

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.screen.lowered

/** Written from app.navigation2.NavRouteAction index 15 (another build's settings route): the settings route's screen (app.ui6.SettingsDialog, as route setting draws it). */
object UiHelpers {
    @JvmStatic fun ShowSettingsScreen(navController: NavController, composer: Composer, changed: Int) =
        lowered(composer, changed) { app.ui6.SettingsDialog(navController as androidx.navigation.NavHostController) }
}
