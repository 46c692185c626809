/*
 * Seeds the server with one answered cell plus level, gem and dice values through a direct HTTP
 * post. It then runs SyncFetchLaddersAndSnakeWorker and checks that the cell lands in the ladder
 * table and the gems and dice land in the Game2 DataStore. The worker is built directly from
 * hand-made WorkerParameters, the database's DAOs and a StoreController. @After restores the
 * DataStore values, so later tests start from known gems, dice and update source.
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
import app.data.GameDao
import app.data.LadderDao
import app.shiva.core.AnalyticsLogger
import files.FileStore
import app.ladder.UserAnswer
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import backend.ShivaBackend
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import com.melritia.shiva.model.datastore.GameLastUpdate
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The snakes-and-ladders fetch stores the server's answered cells, level, gems and dice. */
@RunWith(RobolectricTestRunner::class)
class SyncFetchLaddersAndSnakeWorkerTest {

    /**
     * Runs before prefs below is built, because of declaration order.
     */
    init { keystore.AndroidKeyStoreStandIn.install() }

    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Firebase is initialized here, before the test creates the AnalyticsLogger and the store.
     */
    init { FirebaseApp.initializeApp(context) }
    private val prefs = EncryptedPreferences(context)
    private val client = ShivaApiClient(context, prefs, DeviceInfo(context))
    /**
     * This test uses its own database name instead of the name the other worker tests share.
     */
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "ladders-fetch-test").build()

    /**
     * Returns null for every class. It is only passed into WorkerParameters and never asked to
     * build a worker here.
     */
    private val noFactory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }

    @After
    fun close() = runBlocking {
        // The DataStore outlives the database closed below, so gem 20, dice 5 and SERVER are
        // written back for later tests.
        DataStores.getGame2(context).updateData { it.copy(gem = 20, dice = 5, lastGemUpdate = GameLastUpdate.SERVER) }
        db.close()
        backend.stop()
    }

    @Test
    fun theServersLaddersProgressIsStored() = runBlocking {
        client.getApi().requestSmsToken("09120000008")
        val token = backend.loginBySms("09120000008", backend.smsOutbox.getValue("09120000008"))!!
        prefs.saveToken(token)
        val body = """{"levels":[{"wid":5,"l":2,"bp":3,"ua":"CORRECT_ANSWER","t":1}],"level":2,"gem":40,"dice":7}"""
        // Posts with OkHttp, outside the app's client, so the server holds this state before the
        // fetch. The response is closed to release its connection.
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "putLaddersAndSnake").header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), noFactory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })

        // getVisitDao is cast to LadderDao, and the cast throws if the object does not implement
        // that type.
        val ladders = db.getVisitDao() as LadderDao
        val logger = AnalyticsLogger()
        val store = StoreController(context, db.missionDataSource(), GameProductManager(context, client, db.scoreDao(), logger),
            GemExchangeManager(context, client, FileStore(context, prefs), logger), prefs)
        val worker = SyncFetchLaddersAndSnakeWorker(context, params, ShivaApi(client), ladders, store, db.missionDataSource() as GameDao)

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(listOf(UserAnswer.CORRECT_ANSWER), ladders.ladderFlow().first().map { it.userAnswer })
        val game = DataStores.getGame2(context).data.first()
        // Compares the 40 gems and 7 dice from the posted body as one pair.
        assertEquals(40 to 7, game.gem to game.dice)
    }
}
