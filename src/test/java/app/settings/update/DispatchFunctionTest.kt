/*
 * Gives a NavHostController a minimal navigator named "screen" and a three-route graph that starts
 * at splash. It then calls DispatchFunction with three notification actions in turn, checking
 * where each call leaves the controller. No UI is drawn; only the controller's back stack and
 * arguments are read, and each call acts on the state left by the one before.
 */
package app.settings.update

import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.course.NotificationAction
import app.di.NavigationCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchFunctionTest {
    /**
     * The name is the key under which navigatorProvider registers it, and NavDestinationBuilder
     * below looks it up through screens.
     */
    @Navigator.Name("screen")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun notificationActionOpensItsRoute() {
        val nav = NavHostController(ApplicationProvider.getApplicationContext<Context>())
        val screens = ScreenNavigator()
        nav.navigatorProvider.addNavigator(screens)
        nav.graph = nav.createGraph(startDestination = "splash") {
            // The placeholder in the dashboard route makes DEFAULT_DASHBOARD_SCREEN an argument
            // that can be read from the back stack entry.
            for (route in listOf("splash", "leitner_review", "dashboard_container/{DEFAULT_DASHBOARD_SCREEN}")) {
                destination(NavDestinationBuilder(screens, route))
            }
        }
        // As IntentHandlingCoroutine builds it: activity, flag, the navigator, kind 17.
        val open = DispatchFunction(null, false, NavigationCallback(nav, 0), 17)
        open(NotificationAction.OPEN_APP)
        assertEquals("splash", nav.currentDestination?.route)
        open(NotificationAction.ENHANCEMENT)
        // For ENHANCEMENT the argument is checked rather than the route, since the route pattern
        // alone would not show which screen was chosen.
        assertEquals("ENHANCEMENT", nav.currentBackStackEntry?.arguments?.getString("DEFAULT_DASHBOARD_SCREEN"))
        open(NotificationAction.LEITNER_REVIEW)
        assertEquals("leitner_review", nav.currentDestination?.route)
    }
}
