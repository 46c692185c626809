// Route contents screens.RouteContent calls (source form; Java calls the lowered one): insufficient_gem (5: its first-commit content), section_challenges_result/{sectionName} (16: the section);
// and SoundScreenContent's course_section/{COURSE_ID} (8).
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.routeArg
import app.jaldatec.ScreenContentLambda
import app.sound.SoundViewModel
import com.melritia.shiva.R
import course.CourseSection

object AppScreens {
    /** insufficient_gem: the first commit's content (ScreenContentLambda 20: the empty deck, buy gems or do missions). */
    @JvmStatic @Composable fun ShowSettingsScreen(navController: NavHostController) =
        Column(Modifier.fillMaxSize()) { ScreenContentLambda(navController, 20).invoke(currentComposer, 0) }
    @JvmStatic @Composable fun showSection(navController: NavHostController, section: CourseSection) = RouteScreen(section.label, navController)
    @JvmStatic @Composable fun processSoundCourseMessage(navController: NavHostController, soundViewModel: SoundViewModel) = RouteScreen(R.string.route_course_section, navController, routeArg("COURSE_ID"))
}
