package app.reminder

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.screen.lowered

/** The reminder route's screen (ProfileScreen) under the holder name and lowered form app.callbacks.NavControllerInvoker calls. */
object ProfileScreenKt {
    @JvmStatic
    fun ProfileScreen(navController: NavController, composer: Composer?, changed: Int) =
        lowered(composer!!, changed) { ProfileScreen(navController) }
}
