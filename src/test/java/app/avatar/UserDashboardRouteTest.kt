/*
 * Opens user_dashboard in a RouteFixture activity with contact details seeded in the DataStore. It
 * waits until those values are drawn, clicks the edit card, and waits for navigation to
 * user_edit_info.
 */
package app.avatar

import androidx.compose.ui.semantics.SemanticsActions
import app.games.RouteFixture
import app.storage.DataStores
import com.melritia.shiva.R
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.RouteContent
import shared.Helpers

/** user_dashboard (the first commit's ProfileRoute over ProfileViewModel) draws the first commit's user card (ProfileScreens.showUserInfo:
 *  the stored email and mobile number), whose edit card opens user_edit_info. */
@RunWith(RobolectricTestRunner::class)
class UserDashboardRouteTest {
    private val app = RouteFixture()
    @After fun closeActivity() = app.close()

    @Test
    fun theStoredUserIsShownAndItsEditOpens() {
        // The values are written before the route opens, so the dashboard finds them stored.
        runBlocking { DataStores.getUserInfo(app.activity).updateData { it.copy(email = "s@x.ir", mobile_number = "09120000101") } }
        val nav = app.open("user_dashboard") {
            // Only these two routes are registered, so the edit click can lead only to
            // user_edit_info.
            Helpers.screen(this, "user_dashboard", k0.c_2(RouteContent(it, 0), true, 1))
            Helpers.screen(this, "user_edit_info", k0.c_2(RouteContent(it, 1), true, 2))
        }
        waitFor("the user's email and mobile number") { app.nodes().flatMap { shownTexts(it) }.containsAll(listOf("s@x.ir", "09120000101")) }
        val edit = app.activity.getString(R.string.profile_screens_13f)
        // Takes the node that shows the edit label and carries an OnClick action, and invokes that
        // action directly. first() throws if no such node exists.
        app.nodes().first { edit in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // Fails if the navigation does not happen within waitFor's limit.
        waitFor("user_edit_info") { nav.currentDestination?.route == "user_edit_info" }
    }
}
