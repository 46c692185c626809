// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): dashboard_dialog/{dialog}/{reading_course} (kind 4):
// the lock state and the first course not locked.
package app.reading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import com.melritia.shiva.R
import app.course.click.CourseLockState

@Composable fun CourseBody(navController: NavController, dialog: CourseLockState?, readingCourse: String) =
    RouteScreen(R.string.route_dashboard_dialog, navController, dialog?.name, readingCourse)
fun CourseBody(navController: NavHostController, dialog: CourseLockState?, readingCourse: String, composer: Composer, changed: Int) =
    lowered(composer, changed) { CourseBody(navController, dialog, readingCourse) }
