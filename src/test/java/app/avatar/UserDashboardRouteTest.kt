package app.avatar

import app.games.RouteFixture
import app.storage.DataStores
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.RouteContent
import shared.Helpers

/** J101: user_dashboard (the first commit's ProfileRoute over ProfileViewModel) shows the stored user's name and email. */
@RunWith(RobolectricTestRunner::class)
class UserDashboardRouteTest {
    private val app = RouteFixture()
    @After fun closeActivity() = app.close()

    @Test
    fun theStoredUserIsShown() {
        runBlocking { DataStores.getUserInfo(app.activity).updateData { it.copy(name = "Sara", email = "s@x.ir") } }
        app.open("user_dashboard") { Helpers.screen(this, "user_dashboard", k0.c_2(RouteContent(it, 0), true, 1)) }
        waitFor("the user's name and email") { app.nodes().flatMap { shownTexts(it) }.containsAll(listOf("Sara", "s@x.ir")) }
    }
}
