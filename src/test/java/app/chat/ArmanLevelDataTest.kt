/*
 * Builds a ChatViewModel by hand from the database's DAOs, a ShivaApiClient and a StoreController.
 * It stores chats for levels 3 and 4, deletes level 3's data and checks that only level 4's chat
 * is left.
 */
package app.chat

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content3.DatabaseFactory
import app.continuation2.GameProductManager
import app.continuation2.GemExchangeManager
import app.continuation2.StoreController
import app.course.Chat
import app.shiva.core.AnalyticsLogger
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import files.FileStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Arman's map drops a level's chat data (ArmanManager.checkCurrentArman -> ChatViewModel.deleteLevelData). */
@RunWith(RobolectricTestRunner::class)
class ArmanLevelDataTest {

    /**
     * Installed in the first initializer, so it is in place before EncryptedPreferences is created
     * in the test.
     */
    init { keystore.AndroidKeyStoreStandIn.install() }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()

    @After
    fun close() = db.close()

    @Test
    fun deletingALevelKeepsTheOtherLevelsChats() = runBlocking {
        // Initialised before AnalyticsLogger and the managers are built.
        FirebaseApp.initializeApp(context)
        val prefs = EncryptedPreferences(context)
        val client = ShivaApiClient(context, prefs, DeviceInfo(context))
        val logger = AnalyticsLogger()
        // StoreController is given a GameProductManager and a GemExchangeManager, which share the
        // same client and logger.
        val store = StoreController(context, db.missionDataSource(), GameProductManager(context, client, db.scoreDao(), logger),
            GemExchangeManager(context, client, FileStore(context, prefs), logger), prefs)
        val vm = ChatViewModel(context, db.chatDao(), db.couponDao(), client, store, logger)
        db.chatDao().insertChat(Chat(chatId = 11, levelId = 3))
        db.chatDao().insertChat(Chat(chatId = 12, levelId = 4))

        vm.deleteLevelData(3)

        // getChats emits the whole table, so mapping it to levelId checks that level 4 alone is
        // left.
        assertEquals(listOf(4), db.chatDao().getChats().first().map { it.levelId })
    }
}
