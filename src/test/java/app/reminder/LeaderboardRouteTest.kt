/*
 * Logs a user in on the stub backend and gives that account a name and a score of 30. It saves the
 * token, builds MainActivity and replaces its content with a NavHost whose only destination is the
 * leaderboard route. The test then waits until the account's name appears in a row.
 */
package app.reminder

import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.di.DatabaseModule
import app.screen.ScreenContent
import backend.ShivaBackend
import com.melritia.shiva.MainActivity
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import shared.Helpers

/** The route table's leaderboard pages the server's top users (LeaderBoardViewModel's pager through the league view model). */
@RunWith(RobolectricTestRunner::class)
class LeaderboardRouteTest {
    private val backend = ShivaBackend().start().useAsBaseUrl()
    @After fun stopBackend() = backend.stop()
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun theLeaderboardShowsTheTopUsers() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        backend.smsOutbox["09120000047"] = "1234"
        val token = backend.loginBySms("09120000047", "1234")!!
        // getValue throws if no account exists for the number, so this runs after the login that
        // creates it.
        backend.accounts.getValue("09120000047").apply { name = "Sara"; score = 30 }
        // Saved before the activity is built, so the token is already stored when the screen first
        // runs.
        EntryPointAccessors.fromApplication(app, DatabaseModule::class.java).encryptedPreferences.get().saveToken(token)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        lateinit var nav: NavHostController
        // setContent replaces the activity's own content, so only this NavHost is on screen.
        activity.setContent {
            nav = rememberNavController()
            // The route table's own line for the leaderboard (LambdaDispatcher kind 5).
            NavHost(nav, "leaderboard") { Helpers.screen(this, "leaderboard", k0.c_2(ScreenContent(nav, 3), true, 254599831)) }
        }
        // Polls because the page fills from the backend after composition, not at once.
        waitFor("the top user's row") { screenNodes(activity.window.decorView).any { "Sara" in shownTexts(it) } }
    }
}
