/*
 * Opens purchase_result/successful as a dialog route through RouteFixture. It reads the texts in
 * the dialog's window, taps its clickable node, and checks that navigation lands on
 * user_dashboard. user_dashboard is registered as a plain Text only so that the route exists to be
 * reached.
 */
package app.store

import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.composable
import app.games.RouteFixture
import com.melritia.shiva.screenNodes
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import dialogs.DialogRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import popups.DialogContent

/** A purchase made shows the thank-you dialog, whose button goes on to the dashboard. */
@RunWith(RobolectricTestRunner::class)
class PurchaseResultDialogTest {
    private val app = RouteFixture()
    @After fun closeActivity() = app.close()

    @Test
    fun aSuccessfulPurchaseThanksAndGoesToTheDashboard() {
        val nav = app.open("purchase_result/successful") {
            DialogRoutes.dialog(this, "purchase_result/{purchaseStatus}", k0.c_2(DialogContent(it, 1), true, 1))
            composable("user_dashboard") { Text("user_dashboard") }
        }
        // The dialog draws in its own window, so its nodes are read from ShadowDialog's latest
        // dialog, not from the activity.
        val nodes = screenNodes(ShadowDialog.getLatestDialog().window!!.decorView)
        // Exactly two texts are shown, title first and status second, and there are no others.
        assertEquals(listOf("Thank you", "Successful"), nodes.flatMap { shownTexts(it) })
        nodes.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // Without settle, the navigation triggered by the click might not have run when the
        // destination is read.
        settle()
        assertEquals("user_dashboard", nav.currentDestination?.route)
    }
}
