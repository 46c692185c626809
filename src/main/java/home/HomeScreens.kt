// The arman_chat route's content under the name screens.SoundScreenContent calls (14, its default branch): the lowered ChatScreen.
package home

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.sound.SoundViewModel

object HomeScreens {
    @JvmStatic
    fun HomeNavHost(navController: NavHostController, soundViewModel: SoundViewModel, composer: Composer, changed: Int) =
        app.chat2.ChatScreen(navController, soundViewModel, composer, changed)
}
