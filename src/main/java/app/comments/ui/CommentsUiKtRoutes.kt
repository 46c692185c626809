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

    /** A comment (app.ui4.ComposeLambda kind 7 restarts it, lowered): its three texts, one a line, in the weight modifier. */
    @JvmStatic fun commentItem(first: String, second: String, third: String, weight: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        app.screen.restartable(composer, 652018840, changed and 1, app.ui4.ComposeLambda(first, second, third, weight as Any?, changed, 7)) {
            androidx.compose.foundation.layout.Column(weight) {
                androidx.compose.material3.Text(first)
                androidx.compose.material3.Text(second)
                androidx.compose.material3.Text(third)
            }
        }
}
