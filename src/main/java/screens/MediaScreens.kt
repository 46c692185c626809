// Route contents screens.SoundScreenContent calls (source form; Java calls the lowered one): game_mission (9).
package screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.sound.SoundViewModel
import com.melritia.shiva.R

object MediaScreens {
    @JvmStatic @Composable fun MediaSettingsScreen(navController: NavHostController, soundViewModel: SoundViewModel) = RouteScreen(R.string.route_game_mission, navController)
}
