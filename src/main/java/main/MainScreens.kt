// Route contents screens.RouteContent calls (source form; Java calls the lowered one): video_story (7).
package main

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.comments.ui.ScreenRoute

object MainScreens {
    /** video_story: the first-commit video story's comments screen (CommentsUiKt.ScreenRoute, its sheet and comments). */
    @JvmStatic @Composable fun ShowMainScreen(navController: NavHostController) = ScreenRoute(navController)
}
