// Route contents screens.RouteContent calls (source form; Java calls the lowered one): video_story (7).
package main

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import com.melritia.shiva.R

object MainScreens {
    @JvmStatic @Composable fun ShowMainScreen(navController: NavHostController) = RouteScreen(R.string.route_video_story, navController)
}
