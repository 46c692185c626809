package routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController

/**
 * Missing from the tree, written from its caller (app.chat2.ChatScreen, lowered with its $default mask): opens
 * [destination] when the screen's state names one; [onNavigated] (mask bit 4: none) runs after.
 */
fun DestinationHandler(
    destination: String?, navController: NavController, onNavigated: (() -> Unit)?, composer: Composer, changed: Int,
    defaults: Int
) {
    val after = if (defaults and 4 != 0) null else onNavigated
    val content: @Composable () -> Unit = {
        LaunchedEffect(destination) {
            if (destination != null) {
                navController.navigate(destination)
                after?.invoke()
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
