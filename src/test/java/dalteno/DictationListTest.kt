/*
 * Inserts one Dictation row with raw SQL and builds app.sync2.DictationViewModel over a download
 * queue, a download manager, a chain repository and the database. It wraps that in this package's
 * DictationViewModel and polls until the list state is not empty. The state is collected on a
 * Default scope, and the main looper is idled between polls so work posted there can run.
 */
package dalteno

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.adm.AdmDownloadManager
import app.adm.AdmMessageHandler
import app.adm.DownloadQueue
import app.chain.ChainRepository
import app.content3.DatabaseFactory
import app.content4.DictationContentLoader
import app.model.CourseItemType
import app.shiva.core.AnalyticsLogger
import app.storage.EncryptedPreferences
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dictation list (SF 19): its view model lists the stored dictations through the content manager. */
@RunWith(RobolectricTestRunner::class)
class DictationListTest {

    init { keystore.AndroidKeyStoreStandIn.install() }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    init { FirebaseApp.initializeApp(context) }
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
    /**
     * The queue, the manager and the collector share this scope. It is cancelled in close before
     * the database closes.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    @After
    fun close() { scope.cancel(); db.close() }

    @Test
    fun theListShowsTheStoredDictations() {
        // Every listed column gets a value. dictation_id 'd1' is the value the list must show.
        db.openHelper.writableDatabase.execSQL("INSERT INTO Dictation (_id, dictation_id, download_url, priority, title, description, style, update_code, cover, downloaded, file_path, _update_required) VALUES (1, 'd1', 'u', 0, 'First', '', '{}', 1, '', 0, '', 0)")
        val queue = DownloadQueue(context, db.workStateDao(), db.courseDataSource(), db.lessonLookupDao(), db.userDao(), db.reviewDao(), db.missionDataSource(), scope)
        // This is app.sync2's DictationViewModel. The unqualified one below is the class from this
        // package, which wraps it.
        val manager = app.sync2.DictationViewModel(context, DictationContentLoader(context, CourseItemType.DICTATION),
            AdmDownloadManager(context, scope, queue, AdmMessageHandler(context)), ChainRepository(db.profileDao(), db.challengeDao(), AnalyticsLogger(), context),
            EncryptedPreferences(context), AnalyticsLogger(), db.userDao(), db.configRepository(), scope)
        val vm = DictationViewModel(manager)
        // A collector keeps statusState subscribed while the test polls its value.
        scope.launch { vm.statusState.collect {} }
        var waited = 0
        // waited++ < 250 allows 250 rounds of 20 ms, about 5 seconds. The loop ends early once the
        // list has an entry.
        while (vm.statusState.value.isEmpty() && waited++ < 250) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        assertEquals(listOf("d1"), vm.statusState.value.map { it.dictation_id })
    }
}
