// The dictation_detail route's content under the name screens.SoundScreenContent calls (3).
package vocabulary

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.sound.SoundViewModel

object VocabularyScreens {
    @JvmStatic
    @Composable
    fun VocabularyScreen(navController: NavHostController, soundViewModel: SoundViewModel) = app.dictation.showDictationScreen(navController, soundViewModel)
}
