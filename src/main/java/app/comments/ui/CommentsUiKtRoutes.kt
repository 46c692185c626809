package app.comments.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.screen.lowered

/**
 * The comments route under the file name app.navigation2.NavRouteAction index 16 calls (lowered): the source-form
 * ScreenRoute of CommentsUiKt.kt. Waits in src/unbuilt with that file.
 */
object CommentsUiKt {
    @JvmStatic fun ScreenRoute(navController: NavController, composer: Composer, changed: Int) =
        lowered(composer, changed) { app.comments.ui.ScreenRoute(navController) }
}
