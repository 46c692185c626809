// The video_story_post_comment dialog's content in the lowered shape popups.DialogContent calls (kind 12): the comments screen.
package app.visuals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.comments.ui.ScreenRoute

fun PopupDialog(navController: NavHostController, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ScreenRoute(navController) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
