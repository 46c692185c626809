/*
 * Tests the purchase, card_purchase and cuppon_popup routes against a local ShivaBackend used as
 * the base URL. Each test instance signs a user in by SMS code and seeds two plans and the card
 * settings. open() then has the purchase view model fetch them before the routes are composed,
 * since the screens render from its UI state. Tests tap nodes by their shown text, then check the
 * view model's state, the destination or the clipboard.
 */
package app.store

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import app.di.DatabaseModule
import app.games.RouteFixture
import app.screen.ScreenContent
import backend.ShivaBackend
import com.google.gson.JsonObject
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shared.Helpers

/** The purchase screen's product rows (the first commit's renderProductRow) pick a plan, paying by card opens
 *  card_purchase, which shows the backend's card (ComposableLambda scene 2) and a tap copies its number (ActionCoroutine 27);
 *  cuppon_popup shows the coupon, which the store then takes. */
@RunWith(RobolectricTestRunner::class)
class StoreRoutesTest {
    /**
     * Each test instance gets its own backend, which close() stops after the test.
     */
    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val app = RouteFixture()
    private val graph = EntryPointAccessors.fromApplication(app.activity.application, DatabaseModule::class.java)

    init {
        // Registers the code the backend accepts for this number, so that loginBySms succeeds. The
        // !! fails the setup if no token comes back, and the returned token is saved in the
        // encrypted preferences.
        backend.smsOutbox["09120000031"] = "1234"
        graph.encryptedPreferences.get().saveToken(backend.loginBySms("09120000031", "1234")!!)
        // Two plans, s1 and s3, both at position 0; aPlanTappedIsTheOneToBuy picks s3 by its title
        // "Three months".
        for ((id, title, price) in listOf(Triple("s1", "One month", 250), Triple("s3", "Three months", 100))) backend.addContent("subscriptions", JsonObject().apply {
            addProperty("id", id); addProperty("market_id", "shiva_$id"); addProperty("title", title)
            addProperty("price", price); addProperty("subscription", id); addProperty("position", 0)
        })
        // This number is what card_purchase shows and what theCardsNumberIsCopied expects to find
        // on the clipboard.
        backend.subscriptionSetting.addProperty("card_number", "6037991234567890")
        backend.subscriptionSetting.addProperty("card_title", "Shiva")
        backend.subscriptionSetting.addProperty("card_myket", true)
    }

    @After
    fun close() {
        app.close()
        backend.stop()
    }

    /** Opens [path] over the purchase route, the backend's plans and card fetched first (as the purchase screen had them fetched). */
    private fun open(path: String): androidx.navigation.NavHostController {
        // refreshSubscription(null) starts the fetch. A non-empty card number in the UI state
        // marks that the backend's settings have arrived.
        graph.purchaseViewModel.get().refreshSubscription(null)
        waitFor("the plans") { graph.purchaseViewModel.get().uiStateFlow.value.cardPaymentInfo.cardNumber.isNotEmpty() }
        return app.open(path) {
            // All three routes are registered on every open, so a test can move between them, as
            // the coupon test moves from cuppon_popup to purchase.
            Helpers.screen(this, "purchase", k0.c_2(ScreenContent(it, 6), true, 1))
            Helpers.screen(this, "card_purchase", k0.c_2(ScreenContent(it, 7), true, 2))
            Helpers.screen(this, "cuppon_popup", k0.c_2(ScreenContent(it, 16), true, 3))
        }
    }

    private fun shows(text: String) = app.nodes().any { text in shownTexts(it) }

    private fun click(text: String) {
        // last picks the last matching clickable node, and settle lets the click's effects run
        // before the caller checks them.
        app.nodes().last { text in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    @Test
    fun aPlanTappedIsTheOneToBuy() {
        open("purchase")
        waitFor("the plans") { shows("Three months") }
        click("Three months")
        // The tap on the plan row sets the selected product, whose id is s3.
        assertEquals("s3", graph.purchaseViewModel.get().uiStateFlow.value.selectedProduct?.id)
    }

    @Test
    fun payingByCardOpensTheCard() {
        val nav = open("purchase")
        waitFor("the card method") { shows("CARD") }
        click("CARD")
        // Pay is tapped with CARD chosen as the method, so navigation goes to card_purchase.
        click("Pay")
        waitFor("the card") { nav.currentDestination?.route == "card_purchase" }
    }

    @Test
    fun theCardsNumberIsCopied() {
        open("card_purchase")
        waitFor("the card") { shows("6037991234567890") }
        click("6037991234567890")
        val clipboard = app.activity.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy puts the number as the first item of the clipboard's primary clip.
        assertEquals("6037991234567890", clipboard.primaryClip?.getItemAt(0)?.text.toString())
        waitFor("the copied message") { shows("Card number copied") }
    }

    /** The coupon the user has (the backend's, stored) shows in cuppon_popup; on to the store, it is the selected coupon. */
    @Test
    fun theCouponPopupShowsTheCouponTheStoreThenTakes() {
        // The coupon is seeded after setup but before open(), so the fetch in open() already
        // includes it.
        backend.addContent("coupons", JsonObject().apply {
            addProperty("id", 1); addProperty("cuppon_code", "SPRING30"); addProperty("percent", 30); addProperty("single_use", true)
            addProperty("title", "Spring offer"); addProperty("description", "Off every plan")
        })
        val nav = open("cuppon_popup")
        waitFor("the coupon") { shows("SPRING30") }
        // The popup shows the coupon's title and its 30 percent, rendered as on screen.
        assertEquals(listOf(true, true), listOf("Spring offer", "۳۰ درصد").map { shows(it) })
        // Tapping Coupon goes back to purchase, where the purchase view model then holds this
        // coupon as selected.
        click("Coupon")
        waitFor("the store") { nav.currentDestination?.route == "purchase" }
        waitFor("the coupon taken") { graph.purchaseViewModel.get().uiStateFlow.value.selectedCuppon?.cuppon_code == "SPRING30" }
    }
}
