/*
 * Inserts a snakes-and-ladders game row and puts the board cursor at FREE_LEVEL_MAX. It then opens
 * the end-game route next to a stub purchase destination. The test waits for the
 * free-credit-used-up title, clicks the clickable node showing the offer text, and expects
 * navigation to reach purchase.
 */
package app.ui5

import app.course.Game
import app.course.GameType
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.composable
import app.games.RouteFixture
import app.di.DatabaseModule
import app.ladder2.FREE_LEVEL_MAX
import app.storage.DataStores
import com.melritia.shiva.settle
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import com.melritia.shiva.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.RouteContent
import shared.Helpers

/** The snakes-and-ladders end of game says the free board is used up and offers the subscription (purchase). */
@RunWith(RobolectricTestRunner::class)
class LadderEndGameRouteTest {
    private val app = RouteFixture()
    @After fun closeActivity() = app.close()

    @Test
    fun theEndOfTheGameOffersPurchase() {
        val context = app.activity.application
        runBlocking {
            // The DAO comes through the application's Hilt entry point, so the row lands in the
            // same database the screen reads.
            EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).getDao6()
                .insertGames(listOf(Game(game = GameType.SNAKES_AND_LADDERS, downloadPath = "ladders")))
            // A cursor at FREE_LEVEL_MAX is the state in which the screen should report the free
            // board as used up.
            DataStores.getSpringAndSnake2(context).updateData { it.copy(last_coursor_position = FREE_LEVEL_MAX) }
        }
        val nav = app.open("ladder_and_snake_end_game") {
            Helpers.screen(this, "ladder_and_snake_end_game", k0.c_2(RouteContent(it, 9), true, 1))
            // The stub gives the purchase navigation a real destination, so the route check
            // afterwards can pass.
            composable("purchase") { Text("purchase") }
        }
        waitFor("the free board used up") { app.nodes().any { app.activity.getString(com.melritia.shiva.R.string.free_credit_maxout_title) in shownTexts(it) } }
        // The button must both show the offer string and have a click action, so a plain text node
        // with the same string is skipped.
        app.nodes().first { app.activity.getString(com.melritia.shiva.R.string.profile_screens_6e) in shownTexts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        assertEquals("purchase", nav.currentDestination?.route)
    }
}
