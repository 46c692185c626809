/*
 * Runs user_edit_info against a fake backend in a full MainActivity, with two tests. The first
 * logs in with a seeded SMS code and stores a name, then checks that the field shows that name. It
 * then checks that an empty name leaves save disabled and that a new name is sent to the backend
 * account. The second test clicks the top bar's back icon and expects the start route. Both tests
 * reach the screen through open(), which keeps the activity controller for teardown.
 */
package app.ui.components2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.storage.DataStores
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.di.DatabaseModule
import backend.ShivaBackend
import com.melritia.shiva.MainActivity
import com.melritia.shiva.R
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import screens.RouteContent
import shared.Helpers

/** On the route table's user_edit_info the name field edits the form's name; an empty one cannot be saved, a changed one is saved to the
 *  server (SyncCoroutine case 0) and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class UserEditInfoRouteTest {
    /**
     * The backend is started and set as the base URL as soon as the class is constructed.
     */
    private val backend = ShivaBackend().start().useAsBaseUrl()
    @After fun stopBackend() = backend.stop()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * The controller is set only inside open(), so this guard lets teardown run even when a test
     * fails before the activity is built.
     */
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    private lateinit var activity: MainActivity
    /**
     * Builds and sets up MainActivity, keeps its controller for teardown, opens the route, and
     * returns the nav controller the tests use to check the current destination.
     */
    private fun open(): androidx.navigation.NavHostController {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        return openRoute(activity, "user_edit_info") { Helpers.screen(this, "user_edit_info", k0.c_2(RouteContent(it, 1), true, 1173032565)) }
    }

    @Test
    fun aNewNameIsSavedThenTheScreenCloses() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        // The SMS code is put straight into the outbox instead of being requested, so the login on
        // the next line can use it.
        backend.smsOutbox["09120000101"] = "1234"
        // The token is saved through the application's own dependency graph, which is where the
        // app reads its encrypted preferences.
        EntryPointAccessors.fromApplication(app, DatabaseModule::class.java).encryptedPreferences.get().saveToken(backend.loginBySms("09120000101", "1234")!!)
        // This stored name is what the field is expected to show once the screen is open.
        runBlocking { DataStores.getUserInfo(app).updateData { it.copy(name = "Sara") } }
        val nav = open()
        // The tree is read again on each call, because every settle can recompose the screen.
        val nodes = { screenNodes(activity.window.decorView) }
        waitFor("the stored name in the field") { nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Sara" } }
        fun field() = nodes().first { SemanticsActions.SetText in it.config }
        // The save button is found by its string resource text, not by its position.
        fun save() = nodes().first { app.getString(R.string.reminder_save) in shownTexts(it) }
        // The field shows what is typed; an empty name cannot be saved.
        field().config[SemanticsActions.SetText].action!!(AnnotatedString(""))
        // Recomposition is let run before the field and button are read.
        settle()
        assertEquals("", field().config[SemanticsProperties.EditableText].text)
        // An empty name leaves the Disabled property on the save button.
        assertTrue(SemanticsProperties.Disabled in save().config)
        field().config[SemanticsActions.SetText].action!!(AnnotatedString("Nima"))
        settle()
        assertEquals("Nima", field().config[SemanticsProperties.EditableText].text)
        // Saving should send the new name to the backend and then close the screen.
        save().config[SemanticsActions.OnClick].action!!()
        // The wait passes only when both hold together: the backend account has the new name and
        // navigation is back at start.
        waitFor("the name on the server and the screen closed") {
            backend.accounts.getValue("09120000101").name == "Nima" && nav.currentDestination?.route == "start"
        }
    }

    /** The first commit's "Edit profile" top bar (jaldatec.ScreenContentLambda 28, the scaffold's top bar slot); its back icon leaves the route. */
    @Test
    fun theEditProfileBarGoesBack() {
        startLikeADevice()
        val nav = open()
        // The nodes are read once, since nothing changes between this lookup and the click.
        val nodes = screenNodes(activity.window.decorView)
        val title = nodes.first { activity.getString(R.string.screen_content_lambda_140) in shownTexts(it) }
        // The back icon is taken to be the first clickable node whose top edge sits above the
        // bottom of the title text.
        nodes.first { SemanticsActions.OnClick in it.config && it.boundsInWindow.top < title.boundsInWindow.bottom }.config[SemanticsActions.OnClick].action!!()
        settle()
        // After the back click, navigation is expected at start.
        assertEquals("start", nav.currentDestination?.route)
    }
}
