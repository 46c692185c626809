/*
 * Records a failed gem purchase, then asks the repository twice to route a PURCHASE_RETRY request,
 * adding a SUPPORT item in between. The first request routes to purchase_gem. The second adds no
 * route. The stored time of the last unsuccessful purchase ends up at 0, which shows that the
 * SUPPORT item cleared the retry.
 */
package app.sync2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chain.ChainRepository
import app.content3.DatabaseFactory
import app.loader.ContentLoaderBase
import app.model.CourseItemType
import app.shiva.core.AnalyticsLogger
import app.shiva.core.saveLessonProgress
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import app.sync.ShivaRepository
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import com.melritia.shiva.freshProcess
import com.melritia.shiva.repositories.ProductType
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import v8.LeitnerRepository

/** The dashboard's navigation queue: a failed purchase is offered again on its own purchase screen. */
@RunWith(RobolectricTestRunner::class)
class PurchaseStateRepositoryTest {

    /**
     * Both calls run before any property initializer below.
     */
    init { keystore.AndroidKeyStoreStandIn.install(); freshProcess() }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val client = ShivaApiClient(context, EncryptedPreferences(context), DeviceInfo(context))
    init { FirebaseApp.initializeApp(context) }
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
    private val repository = PurchaseStateRepository(context, LeitnerRepository(db.achievementDao(), ContentLoaderBase(context, CourseItemType.WORD),
        ShivaRepository(context, client, db.achievementDao()), ChainRepository(db.profileDao(), db.challengeDao(), AnalyticsLogger(), context), context))

    @After
    fun close() = db.close()

    @Test
    fun aFailedGemPurchaseIsRetriedOnTheGemScreenUntilSupportClearsIt() = runBlocking {
        // The failed purchase is recorded with product type GEM, which matches the purchase_gem
        // route expected later.
        saveLessonProgress(WeakReference(context), 1000L, ProductType.GEM)
        // Collects whatever the navigate callback receives, so the number of routes can be checked
        // as well as their values.
        val routes = mutableListOf<Any?>()

        // This is the first retry request, made while the failed purchase is still recorded.
        repository.navigate(repository.createRequest(NavItem.PURCHASE_RETRY), { routes.add(it) })
        // Adding SUPPORT between the two requests is what the second request is expected to
        // respond to.
        repository.addItem(NavItem.SUPPORT)
        // The same retry request is made again after SUPPORT.
        repository.navigate(repository.createRequest(NavItem.PURCHASE_RETRY), { routes.add(it) })

        // A single entry means the second navigate produced no route.
        assertEquals(listOf("purchase_gem"), routes)
        // The failed-purchase time read back from the primary-setting store is zero after the
        // SUPPORT step.
        assertEquals(0L, DataStores.getPrimarySetting(context).data.first().lastUnsuccessfullTryToPurchase)
    }
}
