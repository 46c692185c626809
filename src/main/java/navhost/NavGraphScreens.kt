// Route contents screens.SoundScreenContent calls (source form; Java calls the lowered one): norsario_dashboard (10).
package navhost

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.sound.SoundViewModel
import com.melritia.shiva.R

object NavGraphScreens {
    @JvmStatic @Composable fun ShowNavGraphScreen(navController: NavHostController, soundViewModel: SoundViewModel) = RouteScreen(R.string.label_norsario_program_title, navController)
}
