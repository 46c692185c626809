// Route contents screens.RouteContent calls (source form; Java calls the lowered one): ladder_and_snake_result (10).
package screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import com.melritia.shiva.R

object CommentScreens {
    @JvmStatic @Composable fun CommentService(navController: NavHostController) = RouteScreen(R.string.route_ladder_and_snake_result, navController)
}
