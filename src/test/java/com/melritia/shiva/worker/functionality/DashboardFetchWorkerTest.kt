/*
 * Logs in against ShivaBackend, then runs DashboardFetchWorker once, directly, and checks what it
 * stores and what it schedules. The factory builds the worker over the database's DAOs, a
 * StoreController, the API client and the file store. The same factory is given to WorkManager,
 * and the worker enqueues its follow-up unique work there. With one story on the server and the
 * local story update code at 0, the test expects the user's number and token to be stored, one
 * STORY_UPDATE work to be queued and no DICTATION_UPDATE work.
 */
package com.melritia.shiva.worker.functionality

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.content3.DatabaseFactory
import app.continuation2.GameProductManager
import app.continuation2.GemExchangeManager
import app.continuation2.StoreController
import app.data.TransactionQueries
import app.data.UserMissionDao
import app.shiva.core.AnalyticsLogger
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import app.sync.loginToken
import backend.ShivaBackend
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.melritia.shiva.database.AppDatabase
import files.FileStore
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import manager.ListItemSuggestionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard fetch, built over the program's classes, against the stand-in backend and the database. */
@RunWith(RobolectricTestRunner::class)
class DashboardFetchWorkerTest {

    /**
     * Init blocks and property initializers run in declaration order, so this install happens
     * before EncryptedPreferences is created below.
     */
    init { keystore.AndroidKeyStoreStandIn.install() }

    /**
     * The backend is started and set as the base URL before the client below is built.
     */
    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = EncryptedPreferences(context)
    private val client = ShivaApiClient(context, prefs, DeviceInfo(context))
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()

    private val factory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, params: WorkerParameters): ListenableWorker? {
            if (workerClassName != DashboardFetchWorker::class.java.name) return null
            // This runs on each creation, before the logger is built.
            FirebaseApp.initializeApp(context)
            val logger = AnalyticsLogger()
            val games = StoreController(context, db.missionDataSource(), GameProductManager(context, client, db.scoreDao(), logger),
                GemExchangeManager(context, client, FileStore(context, prefs), logger), prefs)
            // These casts throw ClassCastException if the data sources do not implement the DAO
            // types the worker takes.
            return DashboardFetchWorker(appContext, params, client.getApi(), db.courseDataSource(), db.scenarioDataSource() as TransactionQueries,
                db.bookmarkDao(), db.entryDao() as UserMissionDao, db.downloadDao(), db.quizDao(), db.chatDao(), games, logger,
                FileStore(context, prefs), ListItemSuggestionManager(context))
        }
    }

    /**
     * This block is declared after factory, so the factory exists when WorkManager is initialized
     * with it.
     */
    init {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(factory).build())
    }

    @After
    fun close() {
        db.close()
        backend.stop()
    }

    @Test
    fun dashboardStoresTheUserAndQueuesTheStoryUpdateItsNewerCodeAsks() = runBlocking {
        client.getApi().requestSmsToken("09120000005")
        // getValue throws if the backend sent no code to this number, which fails the test early.
        val token = backend.loginBySms("09120000005", backend.smsOutbox.getValue("09120000005"))!!
        prefs.saveToken(token)
        DataStores.getPrimarySetting(context).updateData { it.copy(storyUpdateCode = 0) } // the store outlives other test classes
        backend.content["stories"] = mutableListOf(JsonObject().apply { addProperty("story_id", "st1") })
        val executor = Executors.newSingleThreadExecutor()
        // The parameters are built by hand: empty input, no tags and run attempt 0. Both updaters
        // throw, so any call to setProgress or setForeground fails the test.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })
        val worker = factory.createWorker(context, DashboardFetchWorker::class.java.name, params) as CoroutineWorker

        // doWork is called directly on the test's coroutine, outside WorkManager's scheduling.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        assertEquals("09120000005", DataStores.getUserInfo(context).data.first().mobile_number)
        assertEquals(token, prefs.loginToken())
        // Unique work the worker enqueues lands in the WorkManager initialized in init.
        val queued = WorkManager.getInstance(context).getWorkInfosForUniqueWork("STORY_UPDATE").get()
        assertEquals(1, queued.size)
        assertEquals(0, WorkManager.getInstance(context).getWorkInfosForUniqueWork("DICTATION_UPDATE").get().size)
    }
}
