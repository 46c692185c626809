/*
 * Builds a chat view model over a real database and the in-process backend, after seeding a
 * four-step chat level and logging in. The first test calls loadLevelChat directly. The second
 * invokes a PageLoadContinuation built around the same view model. Both check that exactly one
 * chat row is stored for the level and that the completion callback ran; the first also checks the
 * view model's chat id and step count. The database and backend are per-instance fields, closed in
 * teardown.
 */
package app.conversation

import app.chat.ChatViewModel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content3.DatabaseFactory
import app.continuation2.GameProductManager
import app.continuation2.GemExchangeManager
import app.continuation2.StoreController
import app.shiva.core.AnalyticsLogger
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import backend.ShivaBackend
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.melritia.shiva.database.AppDatabase
import files.FileStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Arman's chat (ProviderSwitch's ChatViewModel): opening a level starts its chat on the backend and stores it (also through PageLoadContinuation). */
@RunWith(RobolectricTestRunner::class)
class ArmanChatTest {

    /**
     * This runs before the fields below, in declaration order, so the keystore helper is in place
     * when EncryptedPreferences is built.
     */
    init { keystore.AndroidKeyStoreStandIn.install() }

    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = EncryptedPreferences(context)
    private val client = ShivaApiClient(context, prefs, DeviceInfo(context))
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()

    @After
    fun close() { db.close(); backend.stop() }

    /** A logged-in chat view model, with level [level] (4 steps) on the backend. */
    private suspend fun chatViewModel(level: Int): ChatViewModel {
        // The level's total_steps of 4 is what uiState.totalStep should hold after loading.
        backend.addContent("chat_levels", JsonObject().apply { addProperty("id", level); addProperty("total_steps", 4) })
        client.getApi().requestSmsToken("09120000003")
        // The code requested just above is read back from the backend's outbox, and the token is
        // saved before any chat request is made.
        prefs.saveToken(backend.loginBySms("09120000003", backend.smsOutbox.getValue("09120000003"))!!)
        FirebaseApp.initializeApp(context)
        val logger = AnalyticsLogger()
        // The store gets both a game-product manager and a gem-exchange manager. All of them share
        // one logger and the same preferences.
        val store = StoreController(context, db.missionDataSource(), GameProductManager(context, client, db.scoreDao(), logger),
            GemExchangeManager(context, client, FileStore(context, prefs), logger), prefs)
        return ChatViewModel(context, db.chatDao(), db.couponDao(), client, store, logger)
    }

    @Test
    fun openingALevelStartsAndStoresItsChat() = runBlocking {
        val vm = chatViewModel(3)
        var created = false

        // The lambda is the creation callback, and created is checked below to confirm it ran.
        vm.loadLevelChat(3) { created = true }

        // single() fails unless exactly one chat row has been stored.
        val chat = db.chatDao().getChats().first().single()
        assertEquals(3, chat.levelId)
        // The view model's chat id state holds the id of the stored row.
        assertEquals(chat.chatId, vm.chatIdState.value)
        assertEquals(4, vm.uiState.value.totalStep)
        assertEquals(true, created)
    }

    /** The same level start as app.sync2.PageLoadContinuation's level step (mode 1), then its callback. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun pageLoadLevelStepStoresTheLevelsChat() = runBlocking {
        val vm = chatViewModel(5)
        var created = false
        // Declared as a suspend lambda, then cast to the one-argument function type the
        // continuation takes. That unchecked cast is what the Suppress covers.
        val onCreated: suspend () -> Unit = { created = true }

        (app.sync2.PageLoadContinuation(vm, 5, onCreated as (Any?) -> Unit, null) as suspend () -> Unit)()

        // The stored chat belongs to level 5, the level passed to the continuation.
        assertEquals(5, db.chatDao().getChats().first().single().levelId)
        assertEquals(true, created)
    }
}
