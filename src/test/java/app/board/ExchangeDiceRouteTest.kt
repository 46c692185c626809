package app.board

import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.composable
import app.audio.AmbientSoundPlayer
import app.audio.GeneralSfxManager
import app.course.ChallengeSize
import app.course.GameProduct
import app.course.ThemeOption
import app.di.DatabaseModule
import app.sound.SoundViewModel
import app.storage.DataStores
import com.melritia.shiva.MainActivity
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import screens.SoundScreenContent
import shared.Helpers

/** J82: exchange_dice pages the type's products; exchanging one that costs more gems than the player has is declined (insufficient_gem). */
@RunWith(RobolectricTestRunner::class)
class ExchangeDiceRouteTest {
    @Test
    fun tooFewGemsDeclineTheExchange() {
        startLikeADevice()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val graph = EntryPointAccessors.fromApplication(activity.application, DatabaseModule::class.java)
        runBlocking {
            DataStores.getGame2(activity).updateData { it.copy(gem = 3) }
            graph.gameProductManager.get().productRepository.insertAll(listOf(GameProduct(0, ThemeOption.SNAKES_AND_LADDERS, ChallengeSize.SMALL, 7, 1, 0, "", 5)))
        }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val sound = SoundViewModel(GeneralSfxManager(activity, scope), AmbientSoundPlayer(activity, scope))
        val nav = openRoute(activity, "exchange_dice/SNAKES_AND_LADDERS") {
            Helpers.screen(this, "exchange_dice/{GEM_EXCHANGE_TYPE}", k0.c_2(SoundScreenContent(it, sound, 7), true, 1))
            composable("insufficient_gem") { Text("insufficient_gem") }
        }
        val nodes = { screenNodes(activity.window.decorView) }
        waitFor("the product's page") { nodes().any { "7" in shownTexts(it) } }
        nodes().first { "7" in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        waitFor("declined") { nav.currentDestination?.route == "insufficient_gem" }
        scope.cancel()
        close(controller)
    }
}
