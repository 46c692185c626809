/*
 * Exercises the exchange_dice route with one seeded SNAKES_AND_LADDERS product priced at 7 gems,
 * in two cases. With 3 gems the click lands on the insufficient_gem destination. With 9 gems the
 * exchange is made, the game store counts change and a GameExchange row is stored. Each test seeds
 * state through the Hilt entry point and DataStores before opening the route. It then finds the
 * product by its shown text 7 and calls that node's click action straight from the semantics tree.
 */
package app.board

import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.composable
import app.course.ChallengeSize
import app.course.GameProduct
import app.course.ThemeOption
import app.di.DatabaseModule
import app.games.RouteFixture
import app.storage.DataStores
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import dao.GameExchangeDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.SoundScreenContent
import shared.Helpers

/** exchange_dice pages the type's products; exchanging one that costs more gems than the player has is declined (insufficient_gem),
 *  one the player has the gems for is made. */
@RunWith(RobolectricTestRunner::class)
class ExchangeDiceRouteTest {
    private val app = RouteFixture()
    @After fun closeActivity() = app.close()

    @Test
    fun tooFewGemsDeclineTheExchange() {
        val graph = EntryPointAccessors.fromApplication(app.activity.application, DatabaseModule::class.java)
        runBlocking {
            // 3 gems against the 7 that the second test sees spent (the fourth GameProduct
            // argument), so this product cannot be afforded.
            DataStores.getGame2(app.activity).updateData { it.copy(gem = 3) }
            graph.gameProductManager.get().productRepository.insertAll(listOf(GameProduct(0, ThemeOption.SNAKES_AND_LADDERS, ChallengeSize.SMALL, 7, 1, 0, "", 5)))
        }
        // A plain Text composable gives insufficient_gem a destination to navigate to. Only the
        // route is checked, not its content.
        val nav = app.open("exchange_dice/SNAKES_AND_LADDERS") {
            Helpers.screen(this, "exchange_dice/{GEM_EXCHANGE_TYPE}", k0.c_2(SoundScreenContent(it, app.sound, 7), true, 1))
            composable("insufficient_gem") { Text("insufficient_gem") }
        }
        waitFor("the product's page") { app.nodes().any { "7" in shownTexts(it) } }
        // Takes the first node that both shows 7 and has a click action, and calls that action
        // directly instead of sending touch input.
        app.nodes().first { "7" in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        waitFor("declined") { nav.currentDestination?.route == "insufficient_gem" }
    }

    /** With enough gems the exchange is made: its gems spent and its dice given in the game store (the board's counts), the
     *  exchange kept for SyncExchangeWorker's upload, then back. */
    @Test
    fun enoughGemsMakeTheExchange() {
        val graph = EntryPointAccessors.fromApplication(app.activity.application, DatabaseModule::class.java)
        // Encrypted preference values are set alongside the DataStore ones; 9 and 0 match the gem
        // and dice seeded below.
        graph.encryptedPreferences.get().edit { putInt("GM_7Q2LK8", 9); putInt("DC_4YMZL1", 0) }
        runBlocking {
            DataStores.getGame2(app.activity).updateData { it.copy(gem = 9, dice = 0) }
            // Costs 7 gems and gives 2 dice (the last argument). 9 − 7 leaves 2 gems and 0 + 2
            // gives 2 dice, the pair asserted below.
            graph.gameProductManager.get().productRepository.insertAll(listOf(GameProduct(0, ThemeOption.SNAKES_AND_LADDERS, ChallengeSize.SMALL, 7, 1, 0, "", 2)))
        }
        val nav = app.open("exchange_dice/SNAKES_AND_LADDERS") {
            Helpers.screen(this, "exchange_dice/{GEM_EXCHANGE_TYPE}", k0.c_2(SoundScreenContent(it, app.sound, 7), true, 1))
        }
        waitFor("the product's page") { app.nodes().any { "7" in shownTexts(it) } }
        app.nodes().first { "7" in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // Reaching start marks that the screen navigated back after the exchange.
        waitFor("back") { nav.currentDestination?.route == "start" }
        // The pair is read as (dice, gem), and both are 2 by the arithmetic above.
        assertEquals(2 to 2, runBlocking { DataStores.getGame2(app.activity).data.first().run { dice to gem } })
        // Exactly one exchange row must be left, with gem 7 and item 2, the items being the 2
        // dice.
        assertEquals(listOf(7 to 2), runBlocking { GameExchangeDao(graph.database.get()).getGameExchange().first().map { it.gem to it.item } })
    }
}
