package app.speech.setup

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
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

    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun texts(activity: ComponentActivity) = nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun click(activity: ComponentActivity, label: String) =
        nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        }.config[SemanticsActions.OnClick].action!!.invoke()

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
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(texts(activity).contains("Learn English step by step"))

        click(activity, "Next")
        looper.idleFor(Duration.ofSeconds(2))
        assertTrue(texts(activity).contains("Practise every day"))

        click(activity, "Next")
        looper.idleFor(Duration.ofSeconds(2))
        click(activity, "Next")
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals("login_select", nav.currentDestination?.route)
        assertEquals(listOf("login_select"), nav.currentBackStack.value.mapNotNull { it.destination.route })
    }
}
