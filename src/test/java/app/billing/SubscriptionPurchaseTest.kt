/*
 * Drives a subscription purchase through the view models without the UI. It logs in against the
 * started ShivaBackend, seeds a one-month product and registers a bindable billing service through
 * Robolectric's package manager and application shadows. SubscriptionOfferViewModel then sets up
 * billing and observes the purchase made through PurchaseViewModel. The main looper is idled by
 * hand in polling loops because work is posted to it while the test thread waits. The checks are
 * that the unpaid answer surfaces as PERSIAN_MARKET_PURCHASE_FAILED, the backend records an unpaid
 * purchase, no subscription becomes active and the failed attempt's time is stored.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Looper
import app.sync2.PurchaseStatusState
import app.ui.screens.PurchaseStatus
import org.robolectric.Shadows.shadowOf
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content3.DatabaseFactory
import app.shiva.core.AnalyticsLogger
import app.shiva.core.SupportLauncher
import app.shiva.core.TimerController
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.subscription.SubscriptionOfferViewModel
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import app.sync2.PurchaseViewModel
import backend.ShivaBackend
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.melritia.shiva.freshProcess
import com.melritia.shiva.database.AppDatabase
import files.FileCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A purchase started on the offer screen's view model against the billing stand-in and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPurchaseTest {

    /**
     * This runs in the first initializer, and properties and init blocks run top to bottom. So the
     * key store and freshProcess() come before EncryptedPreferences and everything else below is
     * built.
     */
    init { keystore.AndroidKeyStoreStandIn.install(); freshProcess() }

    /**
     * The backend is started and made the base URL before the client and view models below are
     * built. It is stopped in close() after the database.
     */
    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = EncryptedPreferences(context)
    private val client = ShivaApiClient(context, prefs, DeviceInfo(context))
    /**
     * Firebase is initialised in declaration order, before the database and before any
     * AnalyticsLogger is created in the test.
     */
    init { FirebaseApp.initializeApp(context) }
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()

    @After
    fun close() {
        db.close()
        backend.stop()
    }

    @Test
    fun aPurchaseTheMarketAnswersUnpaidLeavesTheSubscriptionOff() = runBlocking {
        // Logs in as the app does: request an SMS token, read the code the backend left in its
        // outbox, then save the returned token. The !! fails the test if login returns null.
        client.getApi().requestSmsToken("09120000006")
        prefs.saveToken(backend.loginBySms("09120000006", backend.smsOutbox.getValue("09120000006"))!!)
        DataStores.getPrimarySetting(context).updateData { it.copy(lastUnsuccessfullTryToPurchase = 0) } // the store outlives other test classes
        // Seeds 30 so the assertion below can see the fetched offer overwrite it with the
        // backend's 0.
        DataStores.getUserInfo(context).updateData { it.copy(remaining_subscribe = 30) }
        // Serves exactly one product, s1 with market_id shiva_1m at position 0, which is the
        // product later selected and asserted.
        backend.content["subscriptions"] = mutableListOf(JsonObject().apply {
            addProperty("id", "s1"); addProperty("market_id", "shiva_1m"); addProperty("title", "1 month")
            addProperty("price", 100); addProperty("subscription", "1m"); addProperty("position", 0)
        })
        // a market app whose billing service binds (it still answers every purchase unpaid)
        val market = Intent("ir.mservices.market.InAppBillingService.BIND").setPackage("ir.mservices.market")
        // Both shadows are needed. The resolve info lets the bind intent resolve, and the bind
        // mapping hands back an empty Binder so bindService gets a connection.
        shadowOf(context.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = "ir.mservices.market"; name = "Billing" }
        })
        shadowOf(context as Application).setComponentNameAndServiceForBindServiceForIntent(market, ComponentName("ir.mservices.market", "Billing"), Binder())
        // SupervisorJob keeps one failing child from cancelling the others, and Dispatchers.IO
        // runs the work off the test thread.
        val purchases = PurchaseViewModel(client, AnalyticsLogger(), FileCache(prefs), db.bookmarkDao(), context,
            CoroutineScope(SupervisorJob() + Dispatchers.IO))
        // A bare Activity set up by Robolectric, which is all setupBilling is given here.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val offer = SubscriptionOfferViewModel(purchases, SupportLauncher(context), TimerController())
        offer.setupBilling(activity)
        // Drains the main-looper work that setupBilling queued, before the test waits on the flow.
        shadowOf(Looper.getMainLooper()).idle()
        // Waits at most 10 s for a product to be selected. Otherwise withTimeout throws and the
        // test fails.
        val product = withTimeout(10_000) { purchases.uiStateFlow.first { it.selectedProduct != null } }.selectedProduct!!
        // the fetched offer's remaining subscription is the user's (UserInfoSubscriptionUpdater): the backend's 0
        assertEquals(0, DataStores.getUserInfo(context).data.first().remaining_subscribe)

        // Polls for up to 10 s, idling the main looper every 10 ms. The test thread blocks, so
        // queued main-looper work would otherwise never run.
        val bound = System.currentTimeMillis() + 10_000
        while (!offer.isConnected && System.currentTimeMillis() < bound) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue("the market's billing service is bound", offer.isConnected)
        // a later product refresh clears the request state again, so the failure is caught as it is shown
        val failure = async(Dispatchers.Default) {
            // The collector is started on Dispatchers.Default before the purchase, so it is
            // already listening when the short-lived state appears. first() keeps the first
            // PurchaseStatusState.
            withTimeout(10_000) { purchases.uiStateFlow.first { it.requestState is PurchaseStatusState }.requestState }
        }
        // Called with an empty callback. After this call the loop below waits on
        // offer.purchaseJob.
        offer.observeResult { }
        val end = System.currentTimeMillis() + 10_000
        // Keeps looping until both the purchase job and the failure collector have finished, or 10
        // s pass. The main looper is idled in between so posted work keeps running.
        while ((offer.purchaseJob?.isCompleted != true || !failure.isCompleted) &&
            System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("s1", product.id)
        // await() rethrows the collector's timeout, so a status that never shows fails the test
        // here.
        assertEquals(PurchaseStatusState(PurchaseStatus.PERSIAN_MARKET_PURCHASE_FAILED), failure.await())
        // single() also requires that exactly one purchase is recorded on the backend.
        assertFalse(backend.purchases.values.single()["paid"].asBoolean)
        assertFalse(prefs.hasActiveSubscription())
        // The value is nonzero because the failure stamps the attempt time over the 0 seeded at
        // the start.
        assertNotEquals(0L, DataStores.getPrimarySetting(context).data.first().lastUnsuccessfullTryToPurchase)
    }
}
