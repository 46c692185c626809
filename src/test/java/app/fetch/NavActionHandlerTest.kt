/*
 * Hosts a Compose NavHost with four empty destinations in a plain ComponentActivity. It checks
 * that NavActionHandler, built with different numbers, navigates for a login fetch status, a
 * Leitner chain level and a course click. The main looper is idled after each invoke, because
 * navigation and composition run on it.
 */
package app.fetch

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.course.ChainLevel
import app.course.Course
import app.course.click.CourseClickAction
import dashboard.CourseClickTarget
import login.LoginFetchStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NavActionHandlerTest {

    @Test
    fun loginStatusLeitnerBoxAndCourseClickOpenTheirRoutes() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // lateinit because it is assigned inside the composition, which only runs once the looper
        // is idled below.
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "login_select") {
                composable("login_select") { }
                composable("fetch_course") { }
                composable("leitner_list/{LEITNER_STATE}") { }
                composable("course_section/{COURSE_ID}") { }
            }
        }
        val looper = shadowOf(Looper.getMainLooper())
        // Runs the first composition, so nav is assigned and its graph is set before any handler
        // uses it.
        looper.idle()

        // A login whose courses are not fetched yet leaves login_select for fetch_course.
        NavActionHandler(nav, 1).invoke(LoginFetchStatus.NOT_FETCHED)
        // Advancing the looper clock by two seconds lets delayed main-thread tasks run as well.
        looper.idleFor(Duration.ofSeconds(2))
        // mapNotNull drops entries without a route; the list holding only fetch_course means
        // login_select was popped, not kept under it.
        assertEquals(listOf("fetch_course"), nav.currentBackStack.value.mapNotNull { it.destination.route })

        NavActionHandler(nav, 12).invoke(ChainLevel.SECOND)
        looper.idleFor(Duration.ofSeconds(2))
        // The argument is the enum constant's name as text.
        assertEquals("SECOND", nav.currentBackStackEntry?.arguments?.getString("LEITNER_STATE"))

        NavActionHandler(nav, 20).invoke(CourseClickAction(CourseClickTarget.SECTION, Course(courseId = 7)))
        looper.idle()
        // Course id 7 is put into the route, so the argument reads as the string "7".
        assertEquals("7", nav.currentBackStackEntry?.arguments?.getString("COURSE_ID"))
    }
}
