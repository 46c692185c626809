// The speaking_detail route's content under the name screens.SoundScreenContent calls (4).
package mimic

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.sound.SoundViewModel

object MimicScreens {
    @JvmStatic
    @Composable
    fun showMimicScreen(navController: NavHostController, soundViewModel: SoundViewModel) = app.speaking.SpeakingScreen(navController, soundViewModel)
}
