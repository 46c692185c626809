package app.di

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun sectionActionsOpenTheirRoutesWithTheSection() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "grammar") {
                composable("grammar") { app.ui6.showCourseListScreen(nav) }
                composable("review_vocabulary") { app.ui6.renderHomeScreen(nav) }
                composable("learnt_vocabulary_list") { app.ui6.showHomeScreen(nav) }
                composable("challenge/{sectionName}") { }
            }
        }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        // An action kind without a branch of its own reviews the WORD section's vocabulary.
        NavActionLambda(nav, 99).invoke()
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals("review_vocabulary", nav.currentDestination?.route)
        val node = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertEquals(listOf("Practise", "WORD", "Back"), texts(node))

        NavigationCallback(nav, 1).invoke(CourseSectionClick(CourseSection.WORD, NavigationType.LESSON, true))
        looper.idle()
        assertEquals("learnt_vocabulary_list", nav.currentDestination?.route)

        NavigationCallback(nav, 1).invoke(CourseSectionClick(CourseSection.GRAMMAR, NavigationType.CHALLENGE, false))
        looper.idle()
        assertEquals("GRAMMAR", nav.currentBackStackEntry?.arguments?.getString("sectionName"))
    }
}
