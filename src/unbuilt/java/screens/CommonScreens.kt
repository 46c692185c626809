// Route contents under the names screens.RouteContent (0: user_dashboard) and SoundScreenContent (0: leitner_review) call.
package screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.sound.SoundViewModel

object CommonScreens {
    @JvmStatic
    @Composable
    fun AvatarPickerScreen(navController: NavHostController) = app.ui6.ProfileScreens.ProfileRoute(navController)

    @JvmStatic
    @Composable
    fun ShowNorsarioText(navController: NavHostController, soundViewModel: SoundViewModel) =
        app.ui6.ProfileScreens.SoundScreen(navController, soundViewModel)
}
