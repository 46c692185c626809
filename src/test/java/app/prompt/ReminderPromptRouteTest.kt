/*
 * Opens two routes on a freshly built MainActivity: the privacy page, whose policy text must
 * already be shown, and the change_reminder_message dialog. A plain "reminder" destination is
 * registered next to the dialog, so the test checks only that the dialog's reminder button
 * navigates there. Each test calls startLikeADevice before building the activity, and it stores
 * the controller so that @After can close it.
 */
package app.prompt

import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.composable
import androidx.test.core.app.ApplicationProvider
import app.screen.ScreenContent
import com.melritia.shiva.MainActivity
import com.melritia.shiva.R
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import dialogs.DialogRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import popups.DialogContent
import shared.Helpers

/** The route table's privacy page shows the policy; change_reminder_message (a reminder notification's target) goes on to the reminders. */
@RunWith(RobolectricTestRunner::class)
class ReminderPromptRouteTest {
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    /**
     * The application context is used only to look up the expected strings.
     */
    private val app = ApplicationProvider.getApplicationContext<ShivaApplication>()

    @Test
    fun privacyShowsThePolicy() {
        startLikeADevice()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        openRoute(activity, "privacy") { Helpers.screen(this, "privacy", k0.c_2(ScreenContent(it, 10), true, 313223197)) }
        // Checked at once with no waiting, so the text must be composed by the time openRoute
        // returns.
        assertTrue(screenNodes(activity.window.decorView).any { app.getString(R.string.privacy_policy_text) in shownTexts(it) })
    }

    @Test
    fun theReminderMessageGoesOnToTheReminders() {
        startLikeADevice()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val nav = openRoute(activity, "change_reminder_message") {
            DialogRoutes.dialog(this, "change_reminder_message", k0.c_2(DialogContent(it, 2), true, -1069463269))
            // A bare Text stands in as this destination, so the assertion depends only on the
            // route name reached.
            composable("reminder") { Text("reminders") }
        }
        // getLatestDialog() and window!! throw if no dialog or window exists, which fails the
        // test.
        screenNodes(ShadowDialog.getLatestDialog().window!!.decorView)
            .first { app.getString(R.string.route_reminder) in shownTexts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        // Lets the navigation triggered by the click run before the destination is read.
        settle()
        assertEquals("reminder", nav.currentDestination?.route)
    }
}
