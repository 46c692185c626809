/*
 * Stores a game level, one answered cell, gems and dice locally, and uploads them with
 * SyncPutLaddersAndSnakeWorker. It then wipes the local copies and runs
 * SyncFetchLaddersAndSnakeWorker to bring them back. Both workers run directly rather than through
 * WorkManager and share the same parameters, API client, DAOs and StoreController. The put must
 * change lastLaddersAndSnakeState from CLIENT to SERVER. The fetch must restore word_id 9 with its
 * answer, along with 33 gems and 4 dice.
 */
package com.melritia.shiva.worker.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import api.ShivaApi
import app.content3.DatabaseFactory
import app.continuation2.GameProductManager
import app.continuation2.GemExchangeManager
import app.continuation2.StoreController
import app.course.Game
import app.course.LadderAndSnake
import app.course.ThemeOption
import app.data.GameDao
import app.data.LadderDao
import app.ladder.UserAnswer
import app.shiva.core.AnalyticsLogger
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import backend.ShivaBackend
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import com.melritia.shiva.model.datastore.GameLastUpdate
import files.FileStore
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The snakes-and-ladders upload: what one install puts, the fetch worker brings back (cells, level, gems, dice). */
@RunWith(RobolectricTestRunner::class)
class SyncPutLaddersAndSnakeWorkerTest {

    init { keystore.AndroidKeyStoreStandIn.install() }

    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    init { FirebaseApp.initializeApp(context) }
    private val prefs = EncryptedPreferences(context)
    private val client = ShivaApiClient(context, prefs, DeviceInfo(context))
    /**
     * This test has its own database name, separate from the fetch test's.
     */
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "ladders-put-test").build()

    private val noFactory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }

    @After
    fun close() = runBlocking {
        // Also resets lastLaddersAndSnakeState, which this test changes in the Game2 DataStore
        // that outlives the test.
        DataStores.getGame2(context).updateData { it.copy(gem = 20, dice = 5, lastGemUpdate = GameLastUpdate.SERVER, lastLaddersAndSnakeState = GameLastUpdate.SERVER) }
        db.close()
        backend.stop()
    }

    @Test
    fun theUploadedLaddersComeBack() = runBlocking {
        client.getApi().requestSmsToken("09120000009")
        prefs.saveToken(backend.loginBySms("09120000009", backend.smsOutbox.getValue("09120000009"))!!)
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), noFactory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })

        val ladders = db.getVisitDao() as LadderDao
        val games = db.missionDataSource() as GameDao
        val logger = AnalyticsLogger()
        val store = StoreController(context, db.missionDataSource(), GameProductManager(context, client, db.scoreDao(), logger),
            GemExchangeManager(context, client, FileStore(context, prefs), logger), prefs)
        // The game row is inserted before its level is set to 3.
        games.insertGames(listOf(Game(game = ThemeOption.SNAKES_AND_LADDERS)))
        games.updateLevel(3, ThemeOption.SNAKES_AND_LADDERS)
        ladders.insertData(listOf(LadderAndSnake(word_id = 9, level = 3, blockPosition = 4, userAnswer = UserAnswer.CORRECT_ANSWER, time = 1)))
        // CLIENT is the state the put must change. Gem 33 and dice 4 are the values the fetch must
        // bring back.
        DataStores.getGame2(context).updateData { it.copy(gem = 33, dice = 4, lastLaddersAndSnakeState = GameLastUpdate.CLIENT) }

        val put = SyncPutLaddersAndSnakeWorker(context, params, ShivaApi(client), ladders, store, games)
        assertEquals(ListenableWorker.Result.success(), put.doWork())
        // After a successful upload, the source reads SERVER.
        assertEquals(GameLastUpdate.SERVER, DataStores.getGame2(context).data.first().lastLaddersAndSnakeState)

        ladders.resetLadder()
        // With the cells cleared and the gems and dice at zero, the values asserted below can only
        // come from the server.
        DataStores.getGame2(context).updateData { it.copy(gem = 0, dice = 0) }
        // Reuses the same parameters, but the fetch worker is a new object.
        val fetch = SyncFetchLaddersAndSnakeWorker(context, params, ShivaApi(client), ladders, store, games)
        assertEquals(ListenableWorker.Result.success(), fetch.doWork())
        // Expects exactly one row, word_id 9 with CORRECT_ANSWER, as inserted before the put.
        assertEquals(listOf(9 to UserAnswer.CORRECT_ANSWER), ladders.ladderFlow().first().map { it.word_id to it.userAnswer })
        val game = DataStores.getGame2(context).data.first()
        assertEquals(33 to 4, game.gem to game.dice)
    }
}
