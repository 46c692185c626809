/*
 * Keeps the arguments of a chat screen call so that it can be run again later as a (Composer, Int)
 * function.
 */
package screenrestart

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.sound.SoundViewModel
import app.ui.support.AppHelpers
import chat.ChatViewModel

/** Missing from the tree, written from its user (kind 14): recomposes AppHelpers.ChatScreen. */
class ScreenRestart(
    private val navController: NavController,
    private val soundViewModel: SoundViewModel,
    private val chatViewModel: ChatViewModel,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The stored changed bits, with bit 0 set, go through c0.b_2.D; the value passed to invoke is
     * ignored.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        AppHelpers.ChatScreen(navController, soundViewModel, composer, c0.b_2.D(changed or 1))
}
