package screens

import androidx.compose.ui.semantics.SemanticsActions
import com.melritia.shiva.MainActivity
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import shared.Helpers

/** share_shiva: the first commit's "Share" top bar (ScreenContentLambda 27); its back icon leaves the route. */
@RunWith(RobolectricTestRunner::class)
class ShareRouteTest {
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun theShareBarShowsItsTitleAndGoesBack() {
        startLikeADevice()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val nav = openRoute(activity, "share_shiva") { Helpers.screen(this, "share_shiva", k0.c_2(RouteContent(it, 11), true, 1505231639)) }
        val nodes = screenNodes(activity.window.decorView)
        assertEquals(true, nodes.any { "Share" in shownTexts(it) })
        nodes.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertEquals("start", nav.currentDestination?.route)
    }
}
