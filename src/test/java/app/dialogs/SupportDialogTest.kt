/*
 * Writes a support number into the stored settings, opens the support_screen dialog in
 * MainActivity and clicks the clickable node that shows the call title. It then checks that the
 * intent started next carries a tel: URI with that number. The settings write finishes before the
 * activity is built.
 */
package app.dialogs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.storage.getSettings
import com.melritia.shiva.MainActivity
import com.melritia.shiva.R
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.screenNodes
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.openRoute
import com.melritia.shiva.startLikeADevice
import dialogs.DialogRoutes
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import popups.DialogContent

/** The route table's support_screen dialog lists the support channels; a click on one opens it (the stored support number dials). */
@RunWith(RobolectricTestRunner::class)
class SupportDialogTest {
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun theCallRowDialsTheSupportNumber() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        // runBlocking waits until the write is stored; only support_number changes in the copy.
        runBlocking { app.getSettings().updateData { it.copy(support_number = "02112345678") } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val nav = openRoute(activity, "support_screen") { DialogRoutes.dialog(this, "support_screen", k0.c_2(DialogContent(it, 7), true, -1030381025)) }

        // The dialog's nodes live in its own window's decor view.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val call = app.getString(R.string.support_call_title)
        // getOrNull(...) != null works the same as an `in` check: it keeps only nodes that carry a
        // click action.
        screenNodes(root).first { it.config.getOrNull(SemanticsActions.OnClick) != null && shownTexts(it).contains(call) }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        // nextStartedActivity returns the oldest started intent not yet read; its data must be
        // "tel:" followed by the stored number.
        assertEquals("tel:02112345678", shadowOf(app).nextStartedActivity?.dataString)
    }
}
