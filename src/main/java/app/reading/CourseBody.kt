// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): dashboard_dialog/{dialog}/{reading_course} (kind 4):
// the lock state and the first course not locked.
package app.reading

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.datastore.switchmaps.NavActionLambda
import app.screen.RouteScreen
import app.screen.lowered
import com.melritia.shiva.R
import app.course.click.CourseLockState

/** A locked course's dialog: READ_NOT_LOCKED_COURSE asks to read the first course not locked ([readingCourse]) first; Back, or
 *  the purchase that opens every course. */
@Composable fun CourseBody(navController: NavController, dialog: CourseLockState?, readingCourse: String) = Column {
    RouteScreen(R.string.route_dashboard_dialog, navController,
        if (dialog == CourseLockState.READ_NOT_LOCKED_COURSE) stringResource(R.string.read_course_first, readingCourse) else readingCourse)
    TextButton(onClick = NavActionLambda(navController as NavHostController, 1)) { Text(stringResource(R.string.component_buy)) }
}
fun CourseBody(navController: NavHostController, dialog: CourseLockState?, readingCourse: String, composer: Composer, changed: Int) =
    lowered(composer, changed) { CourseBody(navController, dialog, readingCourse) }
