package screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import app.sound.SoundEffect

/**
 * Missing from the tree, written from its caller (app.chat2.ChatScreen, lowered): the screen's entry and exit events.
 * Entering, the screen's switch sound is handed to [onSound]; leaving, [onNavigationHandled] marks the navigation that
 * took it away as done.
 */
fun ScreenEventsEffect(onNavigationHandled: () -> Unit, onSound: (Any?) -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        DisposableEffect(Unit) {
            onSound(SoundEffect.SWITCH_PAGE)
            onDispose { onNavigationHandled() }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
