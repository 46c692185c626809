// Route contents under the names screens.RouteContent (0: user_dashboard; 11: share_shiva and the default, conversation, which the
// tree lacks) and SoundScreenContent (0: leitner_review) call.
package screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.sound.SoundViewModel
import com.melritia.shiva.R

object CommonScreens {
    @JvmStatic
    @Composable
    fun AvatarPickerScreen(navController: NavHostController) = app.ui6.ProfileScreens.ProfileRoute(navController)

    @JvmStatic
    @Composable
    fun ShowNorsarioText(navController: NavHostController, soundViewModel: SoundViewModel) =
        app.ui6.ProfileScreens.SoundScreen(navController, soundViewModel)

    @JvmStatic
    @Composable
    fun Level_1_1_UserScreen(navController: NavHostController) = RouteScreen(R.string.route_share_shiva, navController)

    @JvmStatic
    @Composable
    fun showProgressScreen(navController: NavHostController) = RouteScreen(R.string.section_conversation_title, navController)
}
