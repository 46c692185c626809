// Route contents screens.RouteContent calls (source form; Java calls the lowered one): ladder_and_snake_end_game (9), quiz/{COURSE_ID} (12).
package nested

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.course.title
import app.course3.CourseViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ladder2.ProgressState
import app.ui5.LadderAndSnakeViewModel
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.routeArg
import com.melritia.shiva.R

object NestedNavigation {
    /** quiz: the course's sections (app.course3.CourseViewModel, SF 62, on the route's COURSE_ID) and the titles of their items. */
    @JvmStatic @Composable fun NavGraphControllerWithNestedGraph(navController: NavHostController) {
        val sections = hiltViewModel<CourseViewModel>().uiState.collectAsState().value.orEmpty()
        RouteScreen(R.string.quiz_title, navController, routeArg("COURSE_ID"),
            *sections.flatMap { (kind, items) -> listOf(stringResource(kind.title())) + items.map { "  " + it.title } }.toTypedArray())
    }
    /** ladder_and_snake_end_game (no first-commit screen; NavigateAction 16 opens it): the game's end over its view model
     *  (ServiceFactory 41), the free levels' cap when its progress is COMPLETED, on to purchase, and back. */
    @JvmStatic @Composable fun NavHostScreen(navController: NavHostController) {
        val viewModel: LadderAndSnakeViewModel = hiltViewModel()
        val progress = viewModel.progress.collectAsState(null).value
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.label_game_type_snake_ladder_game))
            if (progress == ProgressState.COMPLETED) {
                Text(stringResource(R.string.free_credit_maxout_title))
                Text(stringResource(R.string.free_credit_maxout_desc))
            }
            TextButton(onClick = { navController.navigate("purchase") }) { Text(stringResource(R.string.profile_screens_6e)) }
            TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.ui_action_back)) }
        }
    }
}
