// Route contents screens.RouteContent calls (source form; Java calls the lowered one): insufficient_gem (5), section_challenges_result/{sectionName} (16: the section);
// and SoundScreenContent's course_section/{COURSE_ID} (8).
package screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.routeArg
import app.sound.SoundViewModel
import com.melritia.shiva.R
import course.CourseSection

object AppScreens {
    @JvmStatic @Composable fun ShowSettingsScreen(navController: NavHostController) = RouteScreen(R.string.route_insufficient_gem, navController)
    @JvmStatic @Composable fun showSection(navController: NavHostController, section: CourseSection) = RouteScreen(section.label, navController)
    @JvmStatic @Composable fun processSoundCourseMessage(navController: NavHostController, soundViewModel: SoundViewModel) = RouteScreen(R.string.route_course_section, navController, routeArg("COURSE_ID"))
}
