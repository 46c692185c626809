/*
 * Starts the main activity the way a device would, then opens a three-segment dialog route inside
 * it. It then looks through the views of the newest dialog window for the route's description
 * text. The controller is kept in a field so that teardown can close the activity after each test.
 */
package app.common

import com.melritia.shiva.MainActivity
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import dialogs.DialogRoutes
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import popups.DialogContent

/** The route table's simple_dialog shows the text a failed purchase sends (SuspendTask case 9's route) under its title and icon. */
@RunWith(RobolectricTestRunner::class)
class SimpleDialogRouteTest {
    /**
     * This is set only once the activity has been built. The isInitialized check in teardown means
     * that a failure in startLikeADevice does not trigger a second error when the field is read.
     */
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun thePurchaseMessageShows() {
        startLikeADevice()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        // The pattern has three placeholders, so the literal route in the next call is matched
        // segment by segment, in order: title, description, icon.
        val route = "simple_dialog/{DIALOG_TITLE}/{DIALOG_DESC}/{DIALOG_ICON}"
        // The middle segment is plain text, and that text is the one the assertion below expects
        // to find drawn.
        openRoute(activity, "simple_dialog/2131886433/Payment declined/2131231217") {
            // The destination is registered under the pattern rather than the literal route, so
            // navigating to the literal route has to match it through its placeholders.
            DialogRoutes.dialog(this, route, k0.c_2(DialogContent(it, 6), true, -1040151586))
        }
        // This walks every node under the dialog's decor view, because the description can sit in
        // any nested text. The `window!!` fails the test if the latest dialog has no window.
        assertTrue(screenNodes(ShadowDialog.getLatestDialog().window!!.decorView).any { "Payment declined" in shownTexts(it) })
    }
}
