// The ladder_play route's content under the name screens.SoundScreenContent calls (6).
package user

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.sound.SoundViewModel

object UserScreens {
    @JvmStatic
    @Composable
    fun UserNavHost(navController: NavHostController, soundViewModel: SoundViewModel) = app.game.screen.GameScreen(navController, soundViewModel)
}
