// Route contents screens.RouteContent calls (source form; Java calls the lowered one): ladder_and_snake_end_game (9), quiz/{COURSE_ID} (12).
package nested

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.routeArg
import com.melritia.shiva.R

object NestedNavigation {
    @JvmStatic @Composable fun NavHostScreen(navController: NavHostController) = RouteScreen(R.string.label_game_type_snake_ladder_game, navController)
    @JvmStatic @Composable fun NavGraphControllerWithNestedGraph(navController: NavHostController) = RouteScreen(R.string.quiz_title, navController, routeArg("COURSE_ID"))
}
