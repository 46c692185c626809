package app.purchase3

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Binder
import androidx.compose.ui.semantics.SemanticsActions
import com.melritia.shiva.screenNodes
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.di.DatabaseModule
import app.games.RouteFixture
import backend.ShivaBackend
import com.google.gson.JsonObject
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.RouteContent
import shared.Helpers
import app.storage.DataStores
import kotlinx.coroutines.runBlocking

/** purchase_gem offers the backend's gem packs (each with its description); buying one through a market that answers unpaid shows that answer and gives no gems. */
@RunWith(RobolectricTestRunner::class)
class PurchaseGemRouteTest {
    private val backend = ShivaBackend().start().useAsBaseUrl()
    @After fun stopBackend() = backend.stop()
    private val app = RouteFixture()
    @After fun closeActivity() = app.close()

    @Test
    fun theGemPacksAreOfferedAndAnUnpaidPurchaseGivesNoGems() {
        backend.smsOutbox["09120000020"] = "1234"
        EntryPointAccessors.fromApplication(app.activity.application, DatabaseModule::class.java).encryptedPreferences.get()
            .saveToken(backend.loginBySms("09120000020", "1234")!!)
        backend.addContent("products", JsonObject().apply {
            addProperty("id", "g1"); addProperty("market_id", "shiva_gem_100"); addProperty("title", "100 gems"); addProperty("description", "A bag of gems")
            addProperty("price", 50); addProperty("subscription", "0"); addProperty("position", 0)
        })
        // a market app whose billing service binds (it answers every purchase unpaid)
        val market = Intent("ir.mservices.market.InAppBillingService.BIND").setPackage("ir.mservices.market")
        shadowOf(app.activity.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = "ir.mservices.market"; name = "Billing" }
        })
        shadowOf(app.activity.application).setComponentNameAndServiceForBindServiceForIntent(market, ComponentName("ir.mservices.market", "Billing"), Binder())
        app.open("purchase_gem") { Helpers.screen(this, "purchase_gem", k0.c_2(RouteContent(it, 6), true, 1)) }
        waitFor("the gem pack, what it holds") { app.nodes().any { "A bag of gems" in shownTexts(it) } }
        settle() // the market's service binds
        app.nodes().first { "Buy gems" in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // the market's unpaid answer, shown as the store shows it
        waitFor("the market's answer") {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let(::screenNodes).orEmpty().any { "PERSIAN_MARKET_PURCHASE_FAILED" in shownTexts(it) }
        }
        settle()
        assertFalse(backend.purchases.values.any { it["paid"].asBoolean })
        assertTrue(app.nodes().any { "Gems: 20" in shownTexts(it) }) // a new game store's gems, none added
    }

    /** The gems shown are the game store's, the count the board and exchange_dice read. */
    @Test
    fun theGemsShownAreTheGameStoresGems() {
        runBlocking { DataStores.getGame2(app.activity).updateData { it.copy(gem = 9) } }
        app.open("purchase_gem") { Helpers.screen(this, "purchase_gem", k0.c_2(RouteContent(it, 6), true, 1)) }
        waitFor("the game store's gems") { app.nodes().any { "Gems: 9" in shownTexts(it) } }
    }
}
