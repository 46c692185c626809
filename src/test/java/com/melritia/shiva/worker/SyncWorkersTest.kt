/*
 * Runs single upload and content-fetch workers directly, without WorkManager's scheduling. A
 * hand-written WorkerFactory builds each worker over the program's own classes. All workers share
 * one Room database and one ShivaApiClient, and the test starts a ShivaBackend to answer them. run
 * builds WorkerParameters and blocks until doWork returns. Tests seed the database, DataStores or
 * preferences and sign in through the backend's SMS flow. Then they run one worker and compare its
 * Result, the backend's recorded uploads and the local state afterwards.
 */
package com.melritia.shiva.worker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.content3.DatabaseFactory
import app.adm.AdmDownloadManager
import app.adm.AdmMessageHandler
import app.adm.DownloadQueue
import app.chain.ChainRepository
import app.content4.SpeakingContentLoader
import app.course.CourseProgress
import app.shiva.core.AnalyticsLogger
import app.sync2.SpeakingViewModel
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.CoroutineScope
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import backend.ShivaBackend
import com.melritia.shiva.database.AppDatabase
import com.melritia.shiva.worker.content.SpeakingFetchWorker
import com.melritia.shiva.worker.content.StoryFetchWorker
import app.content4.StoryContentLoader
import app.sync2.StoryRepository
import com.melritia.shiva.worker.sync.SyncSectionProgressWorker
import com.melritia.shiva.worker.sync.SyncCalendarItemsWorker
import com.melritia.shiva.worker.sync.FetchProgressBackups
import com.melritia.shiva.worker.sync.FetchGameProductsWorker
import com.melritia.shiva.worker.sync.SyncExchangeWorker
import com.melritia.shiva.worker.sync.SyncGameLevelsWorker
import com.melritia.shiva.worker.sync.SyncPutUserGamesData
import app.continuation2.GemExchangeManager
import app.continuation2.StoreController
import app.course.Game
import app.course.ThemeOption
import app.data.LadderDao
import app.datastore.serializers.GameState
import files.FileStore
import dao.GameExchangeDao
import api.ShivaApi
import app.continuation2.GameProductManager
import app.course.CalendarItem
import app.loader.ContentLoaderBase
import app.model.CourseItemType
import app.sync.ShivaRepository
import app.sync2.EnhancementProgressSync
import v8.LeitnerRepository
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Upload and content-fetch workers built by a WorkerFactory over the program's classes, run against the stand-in backend and the database. */
@RunWith(RobolectricTestRunner::class)
class SyncWorkersTest {

    /**
     * Kotlin runs init blocks and property initializers in source order, so the keystore install
     * happens before EncryptedPreferences is constructed two fields below.
     */
    init { keystore.AndroidKeyStoreStandIn.install() }

    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = EncryptedPreferences(context)
    private val client = ShivaApiClient(context, prefs, DeviceInfo(context))
    /**
     * One database per test instance, shared by every worker the factory builds and by the
     * assertions; close closes it.
     */
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()

    /**
     * Maps each worker class name to a constructor call with its dependencies. For any other name
     * it returns null, which makes createWorkerWithDefaultFallback fall back to WorkManager's
     * reflective construction. Managers and DAOs wrappers are built anew each time a worker is
     * created. Only db, client, prefs and the lazy logger and chains are shared.
     */
    private val factory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
            when (workerClassName) {
                SyncSectionProgressWorker::class.java.name -> SyncSectionProgressWorker(appContext, workerParameters, client, db.courseDataSource())
                SpeakingFetchWorker::class.java.name -> SpeakingFetchWorker(appContext, workerParameters, client, speakingManager(), AnalyticsLogger())
                StoryFetchWorker::class.java.name -> StoryFetchWorker(appContext, workerParameters, client, storyManager(), AnalyticsLogger())
                SyncCalendarItemsWorker::class.java.name -> SyncCalendarItemsWorker(appContext, workerParameters, client, chains)
                // Gets the same chains repository that the tests read from, both directly and
                // inside LeitnerRepository. Calendar items it restores are therefore visible
                // through chains.calendarItemList.
                FetchProgressBackups::class.java.name -> FetchProgressBackups(appContext, workerParameters, db.courseDataSource(), client,
                    LeitnerRepository(db.achievementDao(), ContentLoaderBase(context, CourseItemType.WORD), ShivaRepository(context, client, db.achievementDao()), chains, context),
                    chains, EnhancementProgressSync(db.configRepository(), client))
                FetchGameProductsWorker::class.java.name -> FetchGameProductsWorker(appContext, workerParameters, GameProductManager(context, client, db.scoreDao(), logger))
                SyncExchangeWorker::class.java.name -> SyncExchangeWorker(appContext, workerParameters, ShivaApi(client), GameExchangeDao(db))
                SyncPutUserGamesData::class.java.name -> SyncPutUserGamesData(appContext, workerParameters, client, db.visitDao() as LadderDao, db.authorDao(),
                    StoreController(context, db.missionDataSource(), GameProductManager(context, client, db.scoreDao(), logger),
                        GemExchangeManager(context, client, FileStore(context, prefs), logger), prefs), db.missionDataSource())
                // One GemExchangeManager is built first and handed both to the StoreController and
                // to the worker, so the two share that instance.
                SyncGameLevelsWorker::class.java.name -> GemExchangeManager(context, client, FileStore(context, prefs), logger).let {
                    SyncGameLevelsWorker(appContext, workerParameters, client, StoreController(context, db.missionDataSource(),
                        GameProductManager(context, client, db.scoreDao(), logger), it, prefs), it)
                }
                else -> null
            }
    }

    /**
     * FirebaseApp is initialized before the first AnalyticsLogger is handed out through this
     * property. Later uses get the same logger.
     */
    private val logger by lazy { FirebaseApp.initializeApp(context); AnalyticsLogger() }
    /**
     * One ChainRepository shared by several workers and by the calendar test's assertions.
     */
    private val chains by lazy { ChainRepository(db.profileDao(), db.challengeDao(), logger, context) }

    /**
     * Builds a SpeakingViewModel with its own coroutine scope and download queue on each call.
     * Unlike storyManager, it creates a fresh ChainRepository and fresh AnalyticsLoggers instead
     * of reusing chains and logger. It also initializes FirebaseApp itself before building them.
     */
    private fun speakingManager(): SpeakingViewModel {
        val scope = CoroutineScope(Dispatchers.Default)
        val queue = DownloadQueue(context, db.workStateDao(), db.courseDataSource(), db.lessonLookupDao(), db.userDao(), db.reviewDao(), db.missionDataSource(), scope)
        FirebaseApp.initializeApp(context)
        return SpeakingViewModel(context, SpeakingContentLoader(db.reviewDao(), context), AdmDownloadManager(context, scope, queue, AdmMessageHandler(context)),
            ChainRepository(db.profileDao(), db.challengeDao(), AnalyticsLogger(), context), prefs, AnalyticsLogger(), db.reviewDao(), db.configRepository(), scope)
    }

    /**
     * Wires stories the same way speakingManager wires speakings, but reuses the shared chains and
     * logger.
     */
    private fun storyManager(): StoryRepository {
        val scope = CoroutineScope(Dispatchers.Default)
        val queue = DownloadQueue(context, db.workStateDao(), db.courseDataSource(), db.lessonLookupDao(), db.userDao(), db.reviewDao(), db.missionDataSource(), scope)
        return StoryRepository(context, AdmDownloadManager(context, scope, queue, AdmMessageHandler(context)), prefs, StoryContentLoader(context, CourseItemType.STORY),
            chains, logger, db.lessonLookupDao(), db.configRepository(), scope)
    }

    @After
    fun close() {
        db.close()
        backend.stop()
    }

    /**
     * Creates the named worker through the factory and runs it once. The parameters carry a random
     * id, empty input, no tags, run attempt 0 and a single-thread executor. The two updater
     * lambdas throw UnsupportedOperationException, so a worker that reports progress or asks to
     * run in the foreground fails here. Constraints, delays and retries are never applied: the
     * Result is returned exactly as doWork gives it.
     */
    private fun run(worker: Class<out ListenableWorker>): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })
        // The cast limits run to CoroutineWorker subclasses; any other worker class fails with
        // ClassCastException.
        val built = factory.createWorkerWithDefaultFallback(context, worker.name, params) as CoroutineWorker
        return runBlocking { built.doWork() }
    }

    /**
     * Asks the backend for an SMS code through the program's own API, reads that code back from
     * the outbox and logs in with it. It then saves the token and sets user_id 1.
     */
    private fun signIn() = runBlocking {
        client.getApi().requestSmsToken("09120000009")
        prefs.saveToken(backend.loginBySms("09120000009", backend.smsOutbox.getValue("09120000009"))!!)
        DataStores.getUserInfo(context).updateData { it.copy(user_id = 1) }
    }

    /**
     * Two unsynced progress rows for course 3, with ids 31 and 32.
     */
    private fun unsyncedProgress() = runBlocking {
        db.courseDataSource().setCourseProgresses(listOf(CourseProgress(progressId = 31, courseId = 3, synced = false),
            CourseProgress(progressId = 32, courseId = 3, synced = false)))
    }

    @Test
    fun sectionProgressUploadMarksTheServersIdsSyncedAndKeepsItsStamp() = runBlocking {
        signIn()
        unsyncedProgress()

        assertEquals(ListenableWorker.Result.success(), run(SyncSectionProgressWorker::class.java))

        // The backend keys the syncProgress upload by progress id as text, so both rows arrived.
        // Afterwards no row is left unsynced and the server sync stamp is set.
        assertEquals(setOf("31", "32"), backend.synced.values.single().getValue("syncProgress").keys)
        assertTrue(db.courseDataSource().getUnsyncedProgress().isEmpty())
        assertTrue(DataStores.getUserInfo(context).data.first().last_progress_sync_server > 0)
    }

    @Test
    fun sectionProgressRefusedByTheServerFailsAndKeepsTheRowsUnsynced() = runBlocking {
        // user_id is set but no token is saved, so the backend refuses the upload. The worker
        // reports failure rather than retry, leaves both rows unsynced, and the backend records
        // nothing.
        DataStores.getUserInfo(context).updateData { it.copy(user_id = 1) }
        unsyncedProgress()

        assertEquals(ListenableWorker.Result.failure(), run(SyncSectionProgressWorker::class.java))

        assertEquals(2, db.courseDataSource().getUnsyncedProgress().size)
        assertTrue(backend.synced.isEmpty())
    }

    @Test
    fun speakingFetchStoresNewSpeakingsRefreshesOutdatedOnesAndKeepsTheUpdateCode() = runBlocking {
        signIn()
        val oldFile = File(context.cacheDir, "s1.zip").apply { writeText("old") }
        // Inserts speaking s1 by raw SQL at update code 1, marked downloaded, with file_path bound
        // to the old file and _update_required 0. This gives the fetch an outdated row to refresh.
        db.openHelper.writableDatabase.execSQL("INSERT INTO Speaking (_id, speaking_id, download_url, priority, title, description, style, update_code, cover, downloaded, file_path, _update_required) VALUES (4, 's1', 'u1', 0, '', '', '{}', 1, '', 1, ?, 0)", arrayOf(oldFile.path))
        fun speaking(id: String, code: Int) = JsonObject().apply {
            addProperty("speaking_id", id); addProperty("download_url", "u$code"); addProperty("update_code", code); add("style", JsonObject())
        }
        // The server offers s1 at code 2 and a new s2 at code 1.
        backend.content["speakings"] = mutableListOf(speaking("s1", 2), speaking("s2", 1))

        assertEquals(ListenableWorker.Result.success(), run(SpeakingFetchWorker::class.java))

        db.openHelper.writableDatabase.query("SELECT speaking_id, update_code, download_url, _update_required FROM Speaking ORDER BY speaking_id").use { row ->
            assertTrue(row.moveToFirst())
            // getString returns the integer columns as text. s1 now has code 2, URL u2 and
            // _update_required 1, and s2 sorts after it as a newly stored row.
            assertEquals(listOf("s1", "2", "u2", "1"), (0..3).map { row.getString(it) })
            assertTrue(row.moveToNext())
            assertEquals("s2", row.getString(0))
        }
        assertTrue(!oldFile.exists())
        // The speaking update code 2 is kept in the primary settings.
        assertEquals(2L, DataStores.getPrimarySetting(context).data.first().speakingUpdateCode)
    }

    @Test
    fun uploadedCalendarItemsComeBackSyncedFromTheBackupRestore() = runBlocking {
        signIn()
        db.profileDao().calendarItemUpsert(CalendarItem(id = 7, date = "2026/1/2", courseId = "c7", title = "t"))

        assertEquals(ListenableWorker.Result.success(), run(SyncCalendarItemsWorker::class.java))
        // The upload marks the single local calendar item synced.
        assertTrue(chains.calendarItemList.first().single().synced)

        // Deleting the rows by SQL makes the next check depend only on what FetchProgressBackups
        // restores from the backend.
        db.openHelper.writableDatabase.execSQL("DELETE FROM CalendarItem")
        assertEquals(ListenableWorker.Result.success(), run(FetchProgressBackups::class.java))

        val restored = chains.calendarItemList.first().single()
        // The restored row keeps its id and course and arrives already synced. Restoring also sets
        // isBackupFetched.
        assertEquals(listOf(7, "c7", true), listOf(restored.id, restored.courseId, restored.synced))
        assertTrue(DataStores.getPrimarySetting(context).data.first().isBackupFetched)
    }

    @Test
    fun gameProductsFetchStoresTheServersProducts() = runBlocking {
        signIn()
        // One product from the server: id 9, gem 30, title MID.
        backend.content["game_products"] = mutableListOf(JsonObject().apply {
            addProperty("game", "ARMAN"); addProperty("title", "MID"); addProperty("gem", 30); addProperty("id", 9)
            addProperty("position", 1); addProperty("image", "i"); addProperty("item", 2)
        })

        assertEquals(ListenableWorker.Result.success(), run(FetchGameProductsWorker::class.java))

        val stored = db.scoreDao().observeProducts().first().single()
        assertEquals(listOf(9, 30, "MID"), listOf(stored.productId, stored.gem, stored.title.name))
    }

    @Test
    fun exchangeUploadDeletesTheExchangesTheServerStored() = runBlocking {
        signIn()
        // Exchange id 5 with gem 20, inserted by raw SQL.
        db.openHelper.writableDatabase.execSQL("INSERT INTO GameExchange (id, game, gem, item, time) VALUES (5, 'SNAKES_AND_LADDERS', 20, 1, 9)")

        assertEquals(ListenableWorker.Result.success(), run(SyncExchangeWorker::class.java))

        // The backend stores the exchange under its id as text, with gem 20. The local table must
        // then be empty.
        assertEquals(20, backend.synced.values.single().getValue("syncExchanges").getValue("5").asJsonObject["gem"].asInt)
        assertTrue(GameExchangeDao(db).getGameExchange().first().isEmpty())
    }

    @Test
    fun gameDataUploadSendsTheClientsArmanLevelAndMarksItServer() = runBlocking {
        signIn()
        // An ARMAN game row at level 4, with lastArmanState set to CLIENT in the DataStore.
        db.missionDataSource().insertGames(listOf(Game(game = ThemeOption.ARMAN)))
        db.missionDataSource().updateLevel(4, ThemeOption.ARMAN)
        DataStores.getGame2(context).updateData { it.copy(lastArmanState = GameState.CLIENT) }

        assertEquals(ListenableWorker.Result.success(), run(SyncPutUserGamesData::class.java))

        // The single upload body nests the level under a, then l. After success, lastArmanState
        // becomes SERVER.
        assertEquals(4, backend.synced.values.single().getValue("upload").values.single().asJsonObject["a"].asJsonObject["l"].asInt)
        assertEquals(GameState.SERVER, DataStores.getGame2(context).data.first().lastArmanState)
    }

    @Test
    fun storyFetchRefreshesTheOutdatedStoryDropsItsOldFileAndKeepsTheUpdateCode() = runBlocking {
        signIn()
        val oldFile = File(context.cacheDir, "st1.zip").apply { writeText("old") }
        // Same setup as the speaking test: st1 is stored at code 1 with the old file, and the
        // server offers st1 at 2 and a new st2.
        db.openHelper.writableDatabase.execSQL("INSERT INTO Story (_id, story_id, duration, words_count, download_url, priority, title, description, style, update_code, cover, downloaded, file_path, _update_required) VALUES (3, 'st1', 0, 0, 'u1', 0, '', '', '{}', 1, '', 1, ?, 0)", arrayOf(oldFile.path))
        fun story(id: String, code: Int) = JsonObject().apply {
            addProperty("story_id", id); addProperty("download_url", "u$code"); addProperty("update_code", code); add("style", JsonObject())
        }
        backend.content["stories"] = mutableListOf(story("st1", 2), story("st2", 1))

        assertEquals(ListenableWorker.Result.success(), run(StoryFetchWorker::class.java))

        db.openHelper.writableDatabase.query("SELECT story_id, update_code, download_url FROM Story ORDER BY story_id").use { row ->
            assertTrue(row.moveToFirst())
            assertEquals(listOf("st1", "2", "u2"), (0..2).map { row.getString(it) })
            assertTrue(row.moveToNext())
            assertEquals("st2", row.getString(0))
        }
        assertTrue(!oldFile.exists())
        assertEquals(2L, DataStores.getPrimarySetting(context).data.first().storyUpdateCode)
    }

    @Test
    fun gameLevelsSyncSendsTheClientsGameValuesAndStoresTheServersAnswer() = runBlocking {
        signIn()
        // Writes four integer values under these preference keys. The final check expects them
        // back in the game DataStore as dice 7, guideLamp 3, energy 150 and gem 33.
        prefs.edit { putInt("DC_4YMZL1", 7); putInt("JG_12PLK8", 3); putInt("EY_PLPLK8", 150); putInt("GM_7Q2LK8", 33) }
        DataStores.getGame2(context).updateData { it.copy(lastSensitiveDataUpdate = GameState.CLIENT) }

        assertEquals(ListenableWorker.Result.success(), run(SyncGameLevelsWorker::class.java))

        // The single sendLevels body carries a requestToken string, and the check only looks for
        // the gm entry with 33 inside it.
        assertTrue(backend.synced.values.single().getValue("sendLevels").values.single().asJsonObject["requestToken"].asString.contains("\"gm\":33"))
        val game = DataStores.getGame2(context).data.first()
        // After success the DataStore holds all four values, and lastSensitiveDataUpdate has moved
        // from CLIENT to SERVER.
        assertEquals(listOf(7, 3, 150, 33, GameState.SERVER), listOf(game.dice, game.guideLamp, game.energy, game.gem, game.lastSensitiveDataUpdate))
    }
}
