/*
 * Hosts a NavHost with four empty routes in a plain activity and checks where NavActionLambda and
 * NavigationCallback lead from the grammar start route. The unmatched action kind 99 must open
 * review_vocabulary with SECTION_TYPE set to WORD. A WORD lesson click with the true flag must
 * open learnt_vocabulary_list. A GRAMMAR challenge click must put GRAMMAR in the sectionName
 * argument.
 */
package app.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.datastore.switchmaps.NavActionLambda
import app.lesson.state.CourseSectionClick
import app.lesson.state.NavigationType
import course.CourseSection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SectionNavigationTest {

    @Test
    fun sectionActionsOpenTheirRoutesWithTheSection() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "grammar") {
                composable("grammar") { }
                composable("review_vocabulary") { }
                composable("learnt_vocabulary_list") { }
                composable("challenge/{sectionName}") { }
            }
        }
        val looper = shadowOf(Looper.getMainLooper())
        // Idling first runs the composition, so nav is assigned and the graph set before any
        // navigate call.
        looper.idle()

        // An action kind without a branch of its own reviews the WORD section's vocabulary.
        NavActionLambda(nav, 99).invoke()
        // idleFor advances the looper clock by two seconds and runs any task the action scheduled
        // with a delay, which idle alone would leave waiting.
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals("review_vocabulary", nav.currentDestination?.route)
        assertEquals("WORD", nav.currentBackStackEntry?.arguments?.getString("SECTION_TYPE"))

        NavigationCallback(nav, 1).invoke(CourseSectionClick(CourseSection.WORD, NavigationType.LESSON, true))
        looper.idle()
        assertEquals("learnt_vocabulary_list", nav.currentDestination?.route)

        NavigationCallback(nav, 1).invoke(CourseSectionClick(CourseSection.GRAMMAR, NavigationType.CHALLENGE, false))
        looper.idle()
        // Only the argument is checked; the route itself is the challenge/{sectionName} pattern.
        assertEquals("GRAMMAR", nav.currentBackStackEntry?.arguments?.getString("sectionName"))
    }
}
