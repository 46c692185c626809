/*
 * Checks one navigation action against a bare NavHostController. A graph holding splash and the
 * dashboard_container pattern starts on splash, and NavigationActions of kind 17 is invoked
 * directly. The test then asserts the top entry is the dashboard with EDUCATION as its argument
 * and that splash has left the back stack.
 */
package app.game.screen

import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationActionsTest {
    /**
     * A navigator registered as "screen" with plain NavDestinations lets the graph hold routes
     * without any Compose host.
     */
    @Navigator.Name("screen")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun educationActionOpensTheDashboardSectionAndDropsTheSplash() {
        val nav = NavHostController(ApplicationProvider.getApplicationContext<Context>())
        val screens = ScreenNavigator()
        nav.navigatorProvider.addNavigator(screens)
        // The patterns as the kind-5 route table registers them.
        nav.graph = nav.createGraph(startDestination = "splash") {
            for (route in listOf("splash", "dashboard_container/{DEFAULT_DASHBOARD_SCREEN}")) {
                destination(NavDestinationBuilder(screens, route))
            }
        }
        NavigationActions(nav, 17).invoke()
        val entry = nav.currentBackStackEntry!!
        assertEquals("dashboard_container/{DEFAULT_DASHBOARD_SCREEN}", entry.destination.route)
        assertEquals("EDUCATION", entry.arguments?.getString("DEFAULT_DASHBOARD_SCREEN"))
        assertFalse(nav.currentBackStack.value.any { it.destination.route == "splash" })
    }
}
