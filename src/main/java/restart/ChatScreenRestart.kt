package restart

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.chat2.ChatScreen
import app.chat2.SpeechViewModel
import app.sound.SoundViewModel
import speech.SpeechSettings

/** Missing from the tree, written from its caller: recomposes app.chat2.ChatScreen (the view models it resolves again). */
class ChatScreenRestart(
    private val navController: NavController,
    private val soundViewModel: SoundViewModel,
    @Suppress("unused") private val viewModel: SpeechViewModel,
    @Suppress("unused") private val settings: SpeechSettings,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ChatScreen(navController, soundViewModel, composer, c0.b_2.D(changed or 1))
}
