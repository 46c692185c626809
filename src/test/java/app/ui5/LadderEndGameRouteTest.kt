package app.ui5

import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.composable
import app.games.RouteFixture
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.RouteContent
import shared.Helpers

/** J81: the snakes-and-ladders end of game offers the subscription (purchase). */
@RunWith(RobolectricTestRunner::class)
class LadderEndGameRouteTest {
    private val app = RouteFixture()
    @After fun closeActivity() = app.close()

    @Test
    fun theEndOfTheGameOffersPurchase() {
        val nav = app.open("ladder_and_snake_end_game") {
            Helpers.screen(this, "ladder_and_snake_end_game", k0.c_2(RouteContent(it, 9), true, 1))
            composable("purchase") { Text("purchase") }
        }
        app.nodes().first { app.activity.getString(com.melritia.shiva.R.string.profile_screens_6e) in shownTexts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        assertEquals("purchase", nav.currentDestination?.route)
    }
}
