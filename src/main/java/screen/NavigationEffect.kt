package screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect

/**
 * Missing from the tree, written from its caller (app.chat2.ChatScreen, lowered): hands each new navigation [event]
 * to [onEvent].
 */
fun NavigationEffect(event: Any?, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        LaunchedEffect(event) { if (event != null) onEvent(event) }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
