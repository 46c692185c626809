// The arman_intro route's content under the name screens.SoundScreenContent calls (13).
package app.talvilia

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.sound.SoundViewModel

object SoundScreens {
    @JvmStatic
    @Composable
    fun SoundScreen(navController: NavHostController, soundViewModel: SoundViewModel) = app.fetch.MapScreen(navController, soundViewModel)
}
