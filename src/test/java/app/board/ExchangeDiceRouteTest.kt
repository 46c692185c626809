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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.SoundScreenContent
import shared.Helpers

/** J82: exchange_dice pages the type's products; exchanging one that costs more gems than the player has is declined (insufficient_gem). */
@RunWith(RobolectricTestRunner::class)
class ExchangeDiceRouteTest {
    private val app = RouteFixture()
    @After fun closeActivity() = app.close()

    @Test
    fun tooFewGemsDeclineTheExchange() {
        val graph = EntryPointAccessors.fromApplication(app.activity.application, DatabaseModule::class.java)
        runBlocking {
            DataStores.getGame2(app.activity).updateData { it.copy(gem = 3) }
            graph.gameProductManager.get().productRepository.insertAll(listOf(GameProduct(0, ThemeOption.SNAKES_AND_LADDERS, ChallengeSize.SMALL, 7, 1, 0, "", 5)))
        }
        val nav = app.open("exchange_dice/SNAKES_AND_LADDERS") {
            Helpers.screen(this, "exchange_dice/{GEM_EXCHANGE_TYPE}", k0.c_2(SoundScreenContent(it, app.sound, 7), true, 1))
            composable("insufficient_gem") { Text("insufficient_gem") }
        }
        waitFor("the product's page") { app.nodes().any { "7" in shownTexts(it) } }
        app.nodes().first { "7" in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        waitFor("declined") { nav.currentDestination?.route == "insufficient_gem" }
    }
}
