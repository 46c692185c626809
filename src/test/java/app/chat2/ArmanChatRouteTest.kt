/*
 * Opens arman_chat through RouteFixture, in two cases, after setting the current level on the
 * armanManager's map state. The first case logs in on the started backend and serves one chat
 * level whose lines are Arman's answers. It types a message through the text field's SetText
 * action, clicks Send and waits for both the typed text and the first line. It then checks that a
 * sendChat request reached the backend. The second case gives the level's style an empty first
 * colour and only waits for the level's title to show.
 */
package app.chat2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import app.content.ArmanContent
import app.di.DatabaseModule
import app.games.RouteFixture
import backend.ShivaBackend
import com.google.gson.JsonArray
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonObject
import com.melritia.shiva.R
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.layOut
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.SoundScreenContent
import shared.Helpers

/**
 * arman_chat: the level's chat starts on the backend and waits for the user (the input row); a typed message is sent to
 * Arman and both it and Arman's answer show as the chat's rows.
 */
@RunWith(RobolectricTestRunner::class)
class ArmanChatRouteTest {
    /**
     * The backend is started and made the base URL before the fixture is built. It is stopped in
     * close() after the fixture.
     */
    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val fixture = RouteFixture()

    @After fun close() { fixture.close(); backend.stop() }

    /** Laid out first (layOut): rows that come after the first layout are measured again only on a draw, which Robolectric never makes. */
    private fun texts() = layOut(fixture.activity.window.decorView).let { fixture.nodes().flatMap { shownTexts(it) } }

    @Test
    fun aTypedMessageIsSentAndArmansAnswerShows() {
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val graph = app.generatedComponent() as DatabaseModule
        // The code is placed in the outbox directly, without requesting it, so loginBySms finds
        // it.
        backend.smsOutbox["09120000019"] = "1234"
        // Runs on Dispatchers.IO; the !! fails the test if login returns null.
        runBlocking(Dispatchers.IO) { graph.encryptedPreferences.get().saveToken(backend.loginBySms("09120000019", "1234")!!) }
        // total_steps 2 matches the two lines. The first line is what the test later expects as
        // Arman's answer.
        backend.addContent("chat_levels", JsonObject().apply {
            addProperty("id", 1); addProperty("total_steps", 2)
            add("lines", JsonArray().apply { add("How are you today?"); add("Goodbye") })
        })
        val style = ArmanContent.Level2.Style("#FFFFFF", "#EEEEEE", "#DDDDDD", "#3366FF", "#222222")
        val at = ArmanContent.Level2.MapPosition(0, 0)
        val level = ArmanContent.Level2(1, 1, "Cafe", "Cafe", "Waiter", "", 1f, "", "", "", style, at, at)
        // The current level is set before the route opens, so the screen has a level when it first
        // composes.
        graph.armanManager.get().armanMap.uiState.update { it.copy(currentLevel = level) }

        fixture.open("arman_chat") { Helpers.screen(this, "arman_chat", k0.c_2(SoundScreenContent(it, fixture.sound, 14), true, 1769036786)) }
        // The input row is recognised as the first node offering SetText.
        waitFor("the input row") { fixture.nodes().any { SemanticsActions.SetText in it.config } }
        fixture.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Hello Arman"))
        // Send is matched by the chat_send string together with a click action.
        waitFor("the send button") { fixture.nodes().any { app.getString(R.string.chat_send) in shownTexts(it) && SemanticsActions.OnClick in it.config } }
        fixture.nodes().first { app.getString(R.string.chat_send) in shownTexts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        // texts() lays the window out first, so rows added after the first layout are measured
        // before their texts are read.
        waitFor("the message and Arman's answer") { texts().containsAll(listOf("Hello Arman", "How are you today?")) }
        // The failure message lists every recorded request; any one containing sendChat passes.
        assertTrue(backend.requests.toString(), backend.requests.any { "sendChat" in it })
    }

    @Test
    fun aLevelWithAnEmptyColourOpensItsChat() {
        // Only the first colour is empty; the rest match the first test's style.
        val style = ArmanContent.Level2.Style("", "#EEEEEE", "#DDDDDD", "#3366FF", "#222222")
        val at = ArmanContent.Level2.MapPosition(0, 0)
        val graph = ApplicationProvider.getApplicationContext<ShivaApplication>().generatedComponent() as DatabaseModule
        graph.armanManager.get().armanMap.uiState.update { it.copy(currentLevel = ArmanContent.Level2(1, 1, "Cafe", "Cafe", "Waiter", "", 1f, "", "", "", style, at, at)) }

        fixture.open("arman_chat") { Helpers.screen(this, "arman_chat", k0.c_2(SoundScreenContent(it, fixture.sound, 14), true, 1769036786)) }
        // Seeing the title Cafe shows the screen composed despite the empty colour.
        waitFor("the chat's title") { "Cafe" in texts() }
    }
}
