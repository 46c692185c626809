/*
 * Builds a dictation view model over the app database and a download manager, seeds one dictation
 * row that points at a zip archive in the cache directory, and then selects that dictation twice.
 * The test then reads the parsed archive content back from the view model's content flow. It also
 * reads the per-dictation progress map from the config repository. Together these check both the
 * file-loading path and the progress bookkeeping, and the repeated selection checks that the
 * progress keys stay at just the one id.
 */
package app.sync2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.adm.AdmDownloadManager
import app.adm.AdmMessageHandler
import app.adm.DownloadQueue
import app.chain.ChainRepository
import app.content3.DatabaseFactory
import app.content4.DictationContentLoader
import app.lesson.ContentType
import app.model.CourseItemType
import app.shiva.core.AnalyticsLogger
import app.storage.EncryptedPreferences
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opening a dictation: its progress row is kept and stamped, and its downloaded file is loaded. */
@RunWith(RobolectricTestRunner::class)
class DictationViewModelTest {

    /**
     * Property initializers and init blocks run in declaration order, so this install happens
     * before anything below is constructed.
     */
    init { keystore.AndroidKeyStoreStandIn.install() }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Firebase is initialized before the database and view model are built, for the same
     * declaration-order reason.
     */
    init { FirebaseApp.initializeApp(context) }
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
    /**
     * One scope is shared by the download queue, the download manager and the view model.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private val queue = DownloadQueue(context, db.workStateDao(), db.courseDataSource(), db.lessonLookupDao(), db.userDao(), db.reviewDao(), db.missionDataSource(), scope)
    private val viewModel = DictationViewModel(context, DictationContentLoader(context, CourseItemType.DICTATION),
        AdmDownloadManager(context, scope, queue, AdmMessageHandler(context)), ChainRepository(db.profileDao(), db.challengeDao(), AnalyticsLogger(), context),
        EncryptedPreferences(context), AnalyticsLogger(), db.userDao(), db.configRepository(), scope)

    @After
    fun close() = db.close()

    @Test
    fun selectingADictationLoadsItsFileAndKeepsItsProgressRow() = runBlocking {
        // The archive holds a single entry, d1.json, whose JSON names c.png as the cover that the
        // assertion below expects to read back.
        val archive = File(context.cacheDir, "d1.zip")
        ZipOutputStream(archive.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("d1.json"))
            zip.write("""{"cover":"c.png","files":["d1.json"]}""".toByteArray())
        }
        // Raw SQL puts the row in directly. The row is marked downloaded (1), and its file_path
        // parameter is bound to the archive's path, so selecting the dictation has a local file to
        // load.
        db.openHelper.writableDatabase.execSQL("INSERT INTO Dictation (_id, dictation_id, download_url, priority, title, description, style, update_code, cover, downloaded, file_path, _update_required) VALUES (1, 'd1', 'u', 0, '', '', '{}', 1, '', 1, ?, 0)", arrayOf(archive.path))

        viewModel.selectDictation("d1")
        // Selecting the same id a second time still has to leave a single progress key.
        viewModel.selectDictation("d1")

        assertEquals("c.png", viewModel.dictationContentFlow.value.cover)
        // first() takes the map the flow currently holds, so the test does not wait for a later
        // change.
        val progress = db.configRepository().observeContent(ContentType.DICTATION).first()
        assertEquals(setOf("d1"), progress.keys)
        // A stamp above zero shows that selecting the dictation recorded when it was last opened.
        assertEquals(true, progress.getValue("d1").lastOpenedAt > 0)
    }
}
