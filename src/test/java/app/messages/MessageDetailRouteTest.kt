/*
 * Stores a message with id 5, opens the message_detail dialog route for that id, and reads the
 * card from the latest showing dialog. It waits for the title, the body and a button label, clicks
 * Close, and waits until the navigation controller is back on "start".
 */
package app.messages

import androidx.compose.ui.semantics.SemanticsActions
import app.course.Message
import app.course.MessageType
import app.di.DatabaseModule
import app.games.RouteFixture
import com.melritia.shiva.R
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import dialogs.DialogRoutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import popups.DialogContent

/** message_detail draws the message on the first commit's card with its type's buttons; Close closes it. */
@RunWith(RobolectricTestRunner::class)
class MessageDetailRouteTest {
    private val route = RouteFixture()
    @After fun closeActivity() = route.close()

    @Test
    fun theMessageCardShowsItsButtonsAndCloses() {
        val app = route.activity.application
        val messages = EntryPointAccessors.fromApplication(app, DatabaseModule::class.java).notificationPermissionState.get()
        // The insert runs to completion before the route opens, and its id 5 is the one named in
        // the route "message_detail/5".
        runBlocking(Dispatchers.IO) { messages.repository.addMessage(Message(5, "Welcome", "Your first lesson is ready", 1L, MessageType.ACHIEVEMENT, false)) }
        val nav = route.open("message_detail/5") { DialogRoutes.dialog(this, "message_detail/{messageId}", k0.c_2(DialogContent(it, 8), true, 1)) }
        // The lambda yields no nodes while no dialog exists or the latest one is not showing, so
        // waitFor keeps polling instead of reading a dismissed dialog.
        val nodes = { listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView).flatMap { screenNodes(it) } }
        // containsAll ignores order and any other texts, so the card may show more than these
        // three strings.
        waitFor("the card") { nodes().flatMap { shownTexts(it) }.containsAll(listOf("Welcome", "Your first lesson is ready", app.getString(R.string.title_profile))) }
        nodes().first { app.getString(R.string.component_close) in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // The controller's current destination is polled until it is "start" again after the
        // click.
        waitFor("the card closed") { nav.currentDestination?.route == "start" }
    }
}
