package app.continuation2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.course.ChallengeSize
import app.course.GameProduct
import app.course.ThemeOption
import app.shiva.core.AnalyticsLogger
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import com.google.firebase.FirebaseApp
import files.FileStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GemExchangeManagerTest {
    init { keystore.AndroidKeyStoreStandIn.install() }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aProductDearerThanTheStoredGemsTakesTheInsufficientPathAndNoExchange() = runBlocking {
        FirebaseApp.initializeApp(context)
        val prefs = EncryptedPreferences(context)
        val manager = GemExchangeManager(context, ShivaApiClient(context, prefs, DeviceInfo(context)), FileStore(context, prefs), AnalyticsLogger())
        val calls = mutableListOf<String>()
        // The game store starts with 20 gems.
        val product = GameProduct(game = ThemeOption.NORSARIO, title = ChallengeSize.SMALL, gem = 21, productId = 1, position = 0, image = "", item = 1)
        manager.exchangeService.tryUnlock(product, { calls += "insufficient" }, { calls += "exchange" })
        assertEquals(listOf("insufficient"), calls)
    }
}
