/*
 * Starts a fake backend, logs in through its SMS flow, and seeds it with one story and one
 * dictation. It then wires a ContentStatusManager over the course, dictation, speaking, story and
 * store managers. PrimarySettingHolder.loadPrimarySetting is run with the fetched info and a
 * completion callback. The test checks three things: the callback ran, the isCourseFetched flag
 * was set in the primary-setting store, and the Story and Dictation tables each hold the seeded
 * id. Because that store is process-wide, the teardown resets the flag.
 */
package app.sync2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.adm.AdmDownloadManager
import app.adm.AdmMessageHandler
import app.adm.DownloadQueue
import app.chain.ChainRepository
import app.content2.CourseViewModel2
import app.content3.DatabaseFactory
import app.content4.DictationContentLoader
import app.content4.SpeakingContentLoader
import app.content4.StoryContentLoader
import app.continuation2.GameProductManager
import app.continuation2.GemExchangeManager
import app.continuation2.StoreController
import app.data.MedalCourseDao
import app.model.CourseItemType
import app.shiva.core.AnalyticsLogger
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import backend.ShivaBackend
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.melritia.shiva.database.AppDatabase
import files.FileStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** fetch_course: the fetched contents are stored through the content managers and the courses are marked fetched. */
@RunWith(RobolectricTestRunner::class)
class FetchCourseTest {
    /**
     * This runs before every property initializer below, since they execute in source order.
     */
    init { keystore.AndroidKeyStoreStandIn.install() }

    /**
     * The backend is started and made the base URL before the API client below is constructed.
     */
    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    init { FirebaseApp.initializeApp(context) }
    private val prefs = EncryptedPreferences(context)
    private val client = ShivaApiClient(context, prefs, DeviceInfo(context))
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
    private val scope = CoroutineScope(Dispatchers.Default)

    @After
    fun close() {
        runBlocking { DataStores.getPrimarySetting(context).updateData { it.copy(isCourseFetched = false) } } // the store outlives this class
        // The scope is cancelled before the database closes, so coroutines the managers launched
        // are stopped before their DAOs go away.
        scope.cancel()
        db.close()
        backend.stop()
    }

    @Test
    fun fetchedContentsAreStoredAndTheCoursesMarkedFetched() = runBlocking {
        // Requesting the token makes the backend record a code in smsOutbox, and the next line
        // reads it back to complete the login.
        client.getApi().requestSmsToken("09120000011")
        // The !! fails the test at once if the backend returns no token for the code.
        prefs.saveToken(backend.loginBySms("09120000011", backend.smsOutbox.getValue("09120000011"))!!)
        // The flag is forced to false up front, so the assertion after the fetch proves that the
        // fetch is what set it.
        DataStores.getPrimarySetting(context).updateData { it.copy(isCourseFetched = false) }
        // Each content object carries only its id and an empty style, and those ids are what the
        // table query checks at the end.
        backend.content["stories"] = mutableListOf(JsonObject().apply { addProperty("story_id", "st1"); add("style", JsonObject()) })
        backend.content["dictations"] = mutableListOf(JsonObject().apply { addProperty("dictation_id", "d1"); add("style", JsonObject()) })
        val logger = AnalyticsLogger()
        val queue = DownloadQueue(context, db.workStateDao(), db.courseDataSource(), db.lessonLookupDao(), db.userDao(), db.reviewDao(), db.missionDataSource(), scope)
        val adm = AdmDownloadManager(context, scope, queue, AdmMessageHandler(context))
        val chains = ChainRepository(db.profileDao(), db.challengeDao(), logger, context)
        // Every manager shares the same download manager, chain repository, preferences and logger
        // instances built just above.
        val holder = ContentStatusManager(context, client,
            CourseViewModel2(context, db.courseDataSource() as MedalCourseDao, scope, adm, prefs),
            DictationViewModel(context, DictationContentLoader(context, CourseItemType.DICTATION), adm, chains, prefs, logger, db.userDao(), db.configRepository(), scope),
            SpeakingViewModel(context, SpeakingContentLoader(db.reviewDao(), context), adm, chains, prefs, logger, db.reviewDao(), db.configRepository(), scope),
            StoryRepository(context, adm, prefs, StoryContentLoader(context, CourseItemType.STORY), chains, logger, db.lessonLookupDao(), db.configRepository(), scope),
            StoreController(context, db.missionDataSource(), GameProductManager(context, client, db.scoreDao(), logger),
                GemExchangeManager(context, client, FileStore(context, prefs), logger), prefs),
            logger)
        // Only the completion callback passed to loadPrimarySetting sets this.
        var fetched = false

        // The info object fetched from the backend is what loadPrimarySetting stores through the
        // content managers.
        PrimarySettingHolder.loadPrimarySetting(holder, client.getApi().fetchInfo()) { fetched = true }

        assertTrue(fetched)
        assertTrue(DataStores.getPrimarySetting(context).data.first().isCourseFetched)
        // Two scalar subqueries give one row with both ids. A subquery yields null if its table is
        // empty, which would make the list comparison fail.
        db.openHelper.writableDatabase.query("SELECT (SELECT story_id FROM Story), (SELECT dictation_id FROM Dictation)").use { row ->
            assertTrue(row.moveToFirst())
            // The column order follows the subquery order: the story id first, then the dictation
            // id.
            assertEquals(listOf("st1", "d1"), listOf(row.getString(0), row.getString(1)))
        }
    }
}
