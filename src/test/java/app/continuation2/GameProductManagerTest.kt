/*
 * Logs in against the in-process backend, seeds one game product there, and checks that
 * GameProductManager fetches and stores it so that productsFlow yields a mapped row. The backend
 * and database are fields, so each test instance starts its own and teardown stops both.
 */
package app.continuation2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content3.DatabaseFactory
import app.course.ChallengeSize
import app.course.ThemeOption
import app.shiva.core.AnalyticsLogger
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import app.util.FileCache
import backend.ShivaBackend
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.melritia.shiva.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameProductManagerTest {
    /**
     * Initializers run in declaration order, so the keystore helper is installed before the
     * preferences field is built.
     */
    init { keystore.AndroidKeyStoreStandIn.install() }

    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
    private val prefs = EncryptedPreferences(context)
    /**
     * The API client reads login state from the same preferences that the login below fills.
     */
    private val client = ShivaApiClient(context, prefs, DeviceInfo(context))

    @After
    fun stop() {
        db.close()
        backend.stop()
    }

    @Test
    fun fetchedGameProductsAreStored() = runBlocking {
        val api = client.getApi()
        api.requestSmsToken("09120000003")
        // The code is taken from the backend's outbox, and the login data is saved through
        // FileCache before the manager makes its request.
        FileCache(prefs).save(api.loginWithSmsToken("09120000003", backend.smsOutbox.getValue("09120000003")).data)
        backend.addContent("game_products", JsonObject().apply {
            addProperty("game", "snakes_and_ladders"); addProperty("title", "mid"); addProperty("gem", 40)
            addProperty("id", 9); addProperty("position", 1); addProperty("image", ""); addProperty("item", 3)
        })
        // As app/di/ProviderSwitch builds it.
        val manager = GameProductManager(context, client, db.scoreDao(), FirebaseApp.initializeApp(context).let { AnalyticsLogger() })
        manager.observeProducts()
        // productsFlow is read only after observeProducts has returned, and single() fails unless
        // exactly one product is stored.
        val stored = manager.productsFlow.first().single()
        // snakes_and_ladders and mid map to ThemeOption.SNAKES_AND_LADDERS and ChallengeSize.MID,
        // and the gem count of 40 is kept.
        assertEquals(Triple(ThemeOption.SNAKES_AND_LADDERS, ChallengeSize.MID, 40), Triple(stored.game, stored.title, stored.gem))
    }
}
