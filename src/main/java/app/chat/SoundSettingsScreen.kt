// The arman_consume dialog's content screens.SoundDialogContent calls (any kind but 0), source form and the lowered form it calls.
package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.sound.SoundViewModel
import com.melritia.shiva.R

@Composable fun SoundSettingsScreen(navController: NavController, soundViewModel: SoundViewModel) = RouteScreen(R.string.route_arman_consume, navController)
fun SoundSettingsScreen(navController: NavHostController, soundViewModel: SoundViewModel, composer: Composer, changed: Int) =
    lowered(composer, changed) { SoundSettingsScreen(navController, soundViewModel) }
