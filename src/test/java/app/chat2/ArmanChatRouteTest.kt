package app.chat2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import app.content.ArmanContent
import app.di.DatabaseModule
import app.games.RouteFixture
import backend.ShivaBackend
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.melritia.shiva.R
import com.melritia.shiva.ShivaApplication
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
 * arman_chat: the level's chat shows its rows (the first-commit renderer) and the user's row sends the chat's last message
 * to Arman again; the server's answer ends the chat.
 */
@RunWith(RobolectricTestRunner::class)
class ArmanChatRouteTest {
    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val fixture = RouteFixture()

    @After fun close() { fixture.close(); backend.stop() }

    private fun texts() = fixture.nodes().flatMap { shownTexts(it) }

    @Test
    fun theChatShowsItsRowsAndSendsTheLastMessage() {
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val graph = app.generatedComponent() as DatabaseModule
        backend.smsOutbox["09120000019"] = "1234"
        runBlocking(Dispatchers.IO) { graph.encryptedPreferences.get().saveToken(backend.loginBySms("09120000019", "1234")!!) }
        val chat = JsonObject().apply { addProperty("id", 7); addProperty("level_id", 1); addProperty("state", "2"); addProperty("current_step", 1); addProperty("total_steps", 2) }
        backend.synced.getOrPut(backend.accounts.getValue("09120000019").userId) { mutableMapOf() }["chats"] = linkedMapOf<String, JsonElement>("7" to chat)
        graph.database.get().openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Chat (chat_id, level_id, state, total_steps, current_step, dictionary_words, non_dictionary_words) " +
                "VALUES (7, 1, 'NOT_COMPLETED', 2, 1, '[]', '[]')")
            execSQL("INSERT INTO ChatContent (content_id, chat_id, ai, user, duration, ai_translate_activated, hint_activated, state) " +
                "VALUES (1, 7, 'How are you today?', 'Hello Arman', 0, 0, 0, 'NONE')")
        }
        val style = ArmanContent.Level2.Style("#FFFFFF", "#EEEEEE", "#DDDDDD", "#3366FF", "#222222")
        val at = ArmanContent.Level2.MapPosition(0, 0)
        val level = ArmanContent.Level2(1, 1, "Cafe", "Cafe", "Waiter", "", 1f, "", "", "", style, at, at)
        graph.armanManager.get().armanMap.uiState.update { it.copy(currentLevel = level) }

        fixture.open("arman_chat") { Helpers.screen(this, "arman_chat", k0.c_2(SoundScreenContent(it, fixture.sound, 14), true, 1769036786)) }
        waitFor("the chat's rows") { texts().containsAll(listOf("Hello Arman", "How are you today?")) }

        fixture.nodes().first { app.getString(R.string.chat_send_again) in shownTexts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        // Arman's answer ends the chat (its last step): the step banner moves on to the finished chat's.
        waitFor("the answer") { app.getString(R.string.chat_steps, 2, 3) in texts() }
        assertTrue(backend.requests.toString(), backend.requests.any { "sendChat" in it })
    }
}
