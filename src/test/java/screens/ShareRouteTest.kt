/*
 * Opens the "share_shiva" route through RouteFixture and checks that some node shows "Share". It
 * then fires the first clickable node and checks that the navigator is back at "start".
 */
package screens

import androidx.compose.ui.semantics.SemanticsActions
import app.games.RouteFixture
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shared.Helpers

/** share_shiva: the first commit's "Share" top bar (ScreenContentLambda 27); its back icon leaves the route. */
@RunWith(RobolectricTestRunner::class)
class ShareRouteTest {
    private val fixture = RouteFixture()
    /**
     * Each test's fixture is closed after it runs, so no route state carries into the next test.
     */
    @After fun close() = fixture.close()

    @Test
    fun theShareBarShowsItsTitleAndGoesBack() {
        val nav = fixture.open("share_shiva") { Helpers.screen(this, "share_shiva", k0.c_2(RouteContent(it, 11), true, 1505231639)) }
        val nodes = fixture.nodes()
        assertEquals(true, nodes.any { "Share" in shownTexts(it) })
        nodes.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // Lets the navigation triggered by the click finish before currentDestination is read.
        settle()
        assertEquals("start", nav.currentDestination?.route)
    }
}
