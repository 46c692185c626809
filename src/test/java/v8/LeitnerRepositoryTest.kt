/*
 * Builds the same graph as LeitnerFixture inline, plus a local ShivaBackend that is started and
 * set as the base URL before the API client is created. The first test seeds three cards and moves
 * them between boxes. The second logs in by SMS, seeds two cards and runs SyncLeitnerWorker's
 * doWork directly through a hand-built WorkerParameters. It then checks what the backend received
 * and that the local rows are flagged as synced.
 */
package v8

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.chain.ChainRepository
import app.content3.DatabaseFactory
import app.course.ChainLevel
import app.course.Leitner
import app.course.ProfileType
import app.loader.ContentLoaderBase
import app.model.CourseItemType
import app.shiva.core.AnalyticsLogger
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import app.sync.ShivaRepository
import backend.ShivaBackend
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import com.melritia.shiva.worker.sync.SyncLeitnerWorker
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

/** The Leitner boxes through LeitnerRepository on the real database, and their upload by SyncLeitnerWorker. */
@RunWith(RobolectricTestRunner::class)
class LeitnerRepositoryTest {

    init { keystore.AndroidKeyStoreStandIn.install() }

    /**
     * Declared above the client so the base URL is already set when ShivaApiClient is constructed.
     */
    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = EncryptedPreferences(context)
    private val client = ShivaApiClient(context, prefs, DeviceInfo(context))
    init { FirebaseApp.initializeApp(context) }
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
    private val repository = LeitnerRepository(db.achievementDao(), ContentLoaderBase(context, CourseItemType.WORD),
        ShivaRepository(context, client, db.achievementDao()), ChainRepository(db.profileDao(), db.challengeDao(), AnalyticsLogger(), context), context)

    /**
     * Card id n gets the word "word" + n and the second text "t" + n, the USER group and a
     * created_at of 1. All other fields keep their defaults.
     */
    private fun card(id: Int, box: ChainLevel) = Leitner(id, "word$id", "t$id", box = box, group = ProfileType.USER, created_at = 1)

    @After
    fun close() {
        db.close()
        // The backend is stopped after the database is closed.
        backend.stop()
    }

    @Test
    fun knownCardsMoveUpAndRestUnknownCardsGoBackToTheFirstBox() = runBlocking {
        repository.leitnerSyncManager.setLeitners(listOf(card(1, ChainLevel.FIRST), card(2, ChainLevel.THIRD), card(3, ChainLevel.FIFTH)))
        // This snapshot is taken before any change. The three calls below act on these objects, by
        // index, in the order 1, 2, 3.
        val cards = repository.vocabs.first()
        assertEquals(listOf(1, 2, 3), repository.readings.first().map { it.id })

        repository.promoteWord(cards[0])
        repository.resetWord(cards[1])
        // Expected result of the three calls: card 1 goes from FIRST to SECOND, card 2 from THIRD
        // back to FIRST, and card 3 from FIFTH to LEARNT.
        repository.promoteWord(cards[2])

        assertEquals(listOf(ChainLevel.SECOND, ChainLevel.FIRST, ChainLevel.LEARNT), repository.vocabs.first().map { it.box })
        // After the changes, readings keeps only the reset card, id 2.
        assertEquals(listOf(2), repository.readings.first().map { it.id })
    }

    @Test
    fun syncWorkerUploadsTheChangedCardsAndMarksThemSynced() = runBlocking {
        // The backend stores the code for this number in smsOutbox. getValue throws if no code was
        // stored, and the `!!` fails if loginBySms returns null.
        client.getApi().requestSmsToken("09120000009")
        prefs.saveToken(backend.loginBySms("09120000009", backend.smsOutbox.getValue("09120000009"))!!)
        // Sets user_id to 1 in the stored user info before the worker runs.
        DataStores.getUserInfo(context).updateData { it.copy(user_id = 1) }
        repository.leitnerSyncManager.setLeitners(listOf(card(1, ChainLevel.FIRST), card(2, ChainLevel.FIRST)))
        // Ignores the requested class name and always returns a SyncLeitnerWorker on this test's
        // repository, so the empty name passed below still resolves to it.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                SyncLeitnerWorker(appContext, workerParameters, repository)
        }
        val executor = Executors.newSingleThreadExecutor()
        // Empty input and no tags, with the run attempt and generation both 0. The one executor
        // serves as both background executor and task executor. The progress and foreground
        // updaters throw, so the worker must not report either.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })

        // doWork is called directly inside runBlocking, without WorkManager scheduling, and must
        // return success.
        assertEquals(ListenableWorker.Result.success(), (factory.createWorkerWithDefaultFallback(context, "", params) as SyncLeitnerWorker).doWork())

        // single() requires exactly one upload entry on the backend. Its "leitnerSync" map must
        // hold both card ids as string keys.
        assertEquals(setOf("1", "2"), backend.synced.values.single().getValue("leitnerSync").keys)
        assertEquals(listOf(true, true), repository.vocabs.first().map { it.synced })
    }
}
