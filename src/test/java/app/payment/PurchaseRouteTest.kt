/*
 * Logs a user in through the stub backend, opens the purchase route and checks that the loading
 * indicator goes away. With the backend's content file loaded, the monthly subscription appears
 * and no indeterminate progress node is left. With no content loaded, the retry text shows and
 * loading has also ended. openPurchase owns the fixture and the backend, and it closes both after
 * each check.
 */
package app.payment

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di.DatabaseModule
import app.games.RouteFixture
import app.screen.ScreenContent
import backend.ShivaBackend
import com.melritia.shiva.R
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shared.Helpers

/** purchase: an unpaid user is offered the backend's subscriptions, and once they are in (or the backend answered with none)
 *  nothing shows as loading any more. */
@RunWith(RobolectricTestRunner::class)
class PurchaseRouteTest {
    private fun openPurchase(backend: ShivaBackend, shown: (RouteFixture) -> Unit) {
        val app = RouteFixture()
        // The code is put in the outbox before loginBySms so that logging in with the same code
        // succeeds; !! fails the test if no token comes back.
        backend.smsOutbox["09120000023"] = "1234"
        EntryPointAccessors.fromApplication(app.activity.application, DatabaseModule::class.java).encryptedPreferences.get()
            .saveToken(backend.loginBySms("09120000023", "1234")!!)
        // finally runs even when the check throws, so a failed wait still closes the activity and
        // stops the backend.
        try {
            app.open("purchase") { Helpers.screen(this, "purchase", k0.c_2(ScreenContent(it, 6), true, 1)) }
            shown(app)
        } finally {
            app.close()
            backend.stop()
        }
    }

    /**
     * Only indeterminate progress counts as loading; a node with a determinate range does not.
     */
    private fun loading(app: RouteFixture) = app.nodes().any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate }

    @Test
    fun theSubscriptionsShowAndTheLoadingEnds() = openPurchase(ShivaBackend().start().useAsBaseUrl().load(java.io.File("stubs/backend/content.json"))) { app ->
        waitFor("the subscriptions") { app.nodes().any { "One month" in shownTexts(it) } }
        // Checked once, right after the subscriptions appear, with no further waiting.
        assertFalse(loading(app))
    }

    /**
     * Both conditions sit in one waitFor, so it passes only when the retry text shows at the same
     * time as no progress node.
     */
    @Test
    fun theLoadingEndsWhenTheBackendHasNoSubscriptions() = openPurchase(ShivaBackend().start().useAsBaseUrl()) { app ->
        waitFor("the screen without loading") { app.nodes().any { app.activity.getString(R.string.retry) in shownTexts(it) } && !loading(app) }
    }
}
