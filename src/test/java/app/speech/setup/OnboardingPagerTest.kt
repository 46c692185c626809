/*
 * Drives the onboarding pager through its Next button under Robolectric. The test hosts the
 * onboarding route itself in a NavHost, with an OnboardingViewModel built directly, beside a plain
 * login_select destination. After each tap it advances the paused main looper and reads the shown
 * texts. The first two taps turn pages, and the third leaves for login_select in place of
 * onboarding.
 */
package app.speech.setup

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import components.ScreenScaffold
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingPagerTest {

    /**
     * Gathers the shown texts of every Compose semantics node under the activity's window.
     */
    private fun texts(activity: ComponentActivity) = screenNodes(activity.window.decorView).flatMap { shownTexts(it) }

    /**
     * Runs the click action of the first clickable node showing label; first throws if no node
     * matches, which fails the test.
     */
    private fun click(activity: ComponentActivity, label: String) = screenNodes(activity.window.decorView)
        .first { label in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun nextTurnsThePagesAndTheLastLeavesForLogin() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = OnboardingViewModel(activity)
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "onboarding") {
                // OnboardingNavHost's body, with the view model given instead of taken from Hilt.
                composable("onboarding") {
                    // The pager's page count is read from viewModel.pages, so the pager shows as
                    // many pages as the view model lists.
                    val pagerState = rememberPagerState { viewModel.pages.size }
                    val scope = rememberCoroutineScope()
                    ScreenScaffold(bottomBar = { OnboardingBottomBar(nav, false, viewModel, scope, pagerState) }) { padding ->
                        ListScaffold(pagerState, viewModel.pages, padding)
                    }
                }
                composable("login_select") { Text("login") }
            }
        }
        val looper = shadowOf(Looper.getMainLooper())
        // One second lets the first composition and layout run before the first page's text is
        // read.
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(texts(activity).contains("Learn English step by step"))

        click(activity, "Next")
        // Two seconds covers the page scroll, so the next page's text is on screen before it is
        // checked.
        looper.idleFor(Duration.ofSeconds(2))
        assertTrue(texts(activity).contains("Practise every day"))

        click(activity, "Next")
        looper.idleFor(Duration.ofSeconds(2))
        click(activity, "Next")
        looper.idleFor(Duration.ofSeconds(2))
        // The third Next is tapped on the last page, so it navigates instead of scrolling.
        assertEquals("login_select", nav.currentDestination?.route)
        // Only login_select is left on the back stack, so onboarding was popped and Back cannot
        // return to it.
        assertEquals(listOf("login_select"), nav.currentBackStack.value.mapNotNull { it.destination.route })
    }
}
