// Route contents screens.RouteContent calls (source form; Java calls the lowered one): ladder_and_snake_end_game (9), quiz/{COURSE_ID} (12).
package nested

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.course.title
import app.course3.CourseViewModel
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.routeArg
import com.melritia.shiva.R

object NestedNavigation {
    @JvmStatic @Composable fun NavHostScreen(navController: NavHostController) = RouteScreen(R.string.label_game_type_snake_ladder_game, navController)
    /** quiz: the course's sections (app.course3.CourseViewModel, SF 62, on the route's COURSE_ID) and the titles of their items. */
    @JvmStatic @Composable fun NavGraphControllerWithNestedGraph(navController: NavHostController) {
        val sections = hiltViewModel<CourseViewModel>().uiState.collectAsState().value.orEmpty()
        RouteScreen(R.string.quiz_title, navController, routeArg("COURSE_ID"),
            *sections.flatMap { (kind, items) -> listOf(stringResource(kind.title())) + items.map { "  " + it.title } }.toTypedArray())
    }
}
