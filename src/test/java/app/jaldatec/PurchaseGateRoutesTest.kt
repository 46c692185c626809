/*
 * Checks that three gate routes lead on to buying. Each test starts the activity as a device would
 * and opens one gate by its route-table line, next to plain purchase and purchase_gem screens. It
 * clicks the node showing the given string, settles, and compares the back stack's routes.
 * insufficient_gem stays under purchase_gem, while need_to_purchase and cuppon_popup are replaced
 * by purchase.
 */
package app.jaldatec

import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.compose.material3.Text
import com.melritia.shiva.MainActivity
import com.melritia.shiva.R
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
import screens.RouteContent
import app.screen.ScreenContent
import shared.Helpers

/** The gem and purchase gates (first-commit ScreenContentLambda kinds) lead on to buying. */
@RunWith(RobolectricTestRunner::class)
class PurchaseGateRoutesTest {
    /**
     * The controller is only built here. setup runs inside openAndClick, after startLikeADevice.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    @After fun closeActivity() = close(controller)

    /** Opens [route] by its route-table line, clicks the node showing [text], returns the route then on top and the stack. */
    private fun openAndClick(route: String, text: Int, content: (NavHostController) -> Any): List<String?> {
        startLikeADevice()
        val activity = controller.setup().get()
        val nav = openRoute(activity, route) {
            Helpers.screen(this, route, k0.c_2(content(it), true, 1))
            for (next in listOf("purchase", "purchase_gem")) composable(next) { Text(next) }
        }
        // The text must sit on a node that also has a click action, because a plain label showing
        // the same string would match first.
        screenNodes(activity.window.decorView).first { activity.getString(text) in shownTexts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        // The routes are listed from the bottom of the stack, and each expectation starts with
        // null followed by start.
        return nav.currentBackStack.value.map { it.destination.route }
    }

    @Test
    fun notEnoughGemsOffersBuyingGems() =
        assertEquals(listOf(null, "start", "insufficient_gem", "purchase_gem"), openAndClick("insufficient_gem", R.string.route_purchase_gem) { RouteContent(it, 5) })

    @Test
    fun needToPurchaseGoesOnToPurchaseInItsPlace() =
        assertEquals(listOf(null, "start", "purchase"), openAndClick("need_to_purchase", 2131886190) { RouteContent(it, 4) })

    @Test
    fun theCouponPopupGoesOnToPurchaseInItsPlace() =
        assertEquals(listOf(null, "start", "purchase"), openAndClick("cuppon_popup", R.string.route_cuppon_popup) { ScreenContent(it, 16) })
}
