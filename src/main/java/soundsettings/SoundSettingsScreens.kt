// The norsario_play_board route's content under the name screens.SoundScreenContent calls (12).
package soundsettings

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.sound.SoundViewModel

object SoundSettingsScreens {
    @JvmStatic
    @Composable
    fun SoundSettingsScreen(navController: NavHostController, soundViewModel: SoundViewModel) = app.coroutine2.SoundScreen(navController, soundViewModel)
}
