/*
 * Builds the object graph that the Leitner tests share: preferences, the API client, the database
 * and a LeitnerRepository over its DAOs. pronunciation() builds a handler on the same context,
 * client, DAO and preferences. Properties and init blocks run in textual order. So the keystore
 * install comes before EncryptedPreferences is built, and Firebase is initialized before the
 * database and repository exist. The database is closed after each test.
 */
package v8

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chain.ChainRepository
import app.content3.DatabaseFactory
import app.loader.ContentLoaderBase
import app.model.CourseItemType
import app.shiva.core.AnalyticsLogger
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import app.sync.ShivaRepository
import app.sync2.PronunciationHandler
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import org.junit.After

/** The Leitner tests' LeitnerRepository on a fresh database, with the pronunciation handler beside it; closed after each test. */
abstract class LeitnerFixture {

    init { keystore.AndroidKeyStoreStandIn.install() }

    protected val context = ApplicationProvider.getApplicationContext<Context>()
    protected val prefs = EncryptedPreferences(context)
    private val client = ShivaApiClient(context, prefs, DeviceInfo(context))
    /**
     * Runs after the client is created and before the database and repository are constructed,
     * because of textual initialization order.
     */
    init { FirebaseApp.initializeApp(context) }
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
    protected val repository = LeitnerRepository(db.achievementDao(), ContentLoaderBase(context, CourseItemType.WORD),
        ShivaRepository(context, client, db.achievementDao()), ChainRepository(db.profileDao(), db.challengeDao(), AnalyticsLogger(), context), context)

    /**
     * Each call returns a new handler, so a test that needs one handler in two places calls this
     * once and shares the result.
     */
    protected fun pronunciation() = PronunciationHandler(context, client, db.lessonDao(), prefs)

    @After
    fun close() = db.close()
}
