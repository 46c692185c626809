/*
 * Drives several routes of the app's dialog and screen tables in MainActivity: the download
 * manager, the speech error pages, the speech disable dialog, and the Arman consume, reset, word
 * review and grammar dialogs. Each test seeds the database with raw SQL or through the Hilt
 * graph's managers, then opens the route with openRoute. It finds text and click targets in the
 * semantics nodes of the showing dialog and the activity. It then checks the navigation, database
 * or view model state that follows. Routes the tested page moves to are registered as plain Text
 * destinations so the navigation has a target.
 */
package popups

import app.chat.state.ShowingChatContent
import app.chat.state.ChatItemId
import app.chat.model.ChatItemType
import app.arman.consume.Arman
import app.content.ArmanContent
import android.view.View
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.composable
import androidx.test.core.app.ApplicationProvider
import app.audio.AmbientSoundPlayer
import app.audio.GeneralSfxManager
import app.di.DatabaseModule
import app.screen.ScreenContent
import app.sound.SoundViewModel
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
import dialogs.DialogRoutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.update
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat2.SpeechViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import screens.RouteContent
import screens.SoundDialogContent
import shared.Helpers

/** The speech pages, the download manager and the Arman dialogs of the route table do their jobs. */
@RunWith(RobolectricTestRunner::class)
class SpeechDownloadArmanDialogRoutesTest {
    /**
     * startLikeADevice runs before the graph and the activity below are created, because of
     * declaration order.
     */
    private val app = ApplicationProvider.getApplicationContext<ShivaApplication>().also { startLikeADevice() }
    /**
     * The Hilt component, cast to DatabaseModule. Its providers hand out the app's objects through
     * get().
     */
    private val graph = app.generatedComponent() as DatabaseModule
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * SupervisorJob keeps one failing child from cancelling the others. The scope is cancelled in
     * closeActivity.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val sound = SoundViewModel(GeneralSfxManager(activity, scope), AmbientSoundPlayer(activity, scope))

    /** Opens [route] on [nav] and clicks its button [label]. */
    private fun open(nav: androidx.navigation.NavHostController, route: String, label: Int) {
        nav.navigate(route)
        // Settling lets the new route compose before the click looks for the label.
        settle()
        click(app.getString(label))
    }

    @After fun closeActivity() { scope.cancel(); close(controller) }

    private fun roots(): List<View> = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView) + activity.window.decorView
    private fun texts() = roots().flatMap { screenNodes(it) }.flatMap { shownTexts(it) }
    /**
     * Throws with every shown text listed when no clickable node shows this text, and settles
     * after the click.
     */
    private fun click(text: String) {
        (roots().flatMap { screenNodes(it) }.firstOrNull { text in shownTexts(it) && SemanticsActions.OnClick in it.config } ?: throw AssertionError("no $text in ${texts()}"))
            .config[SemanticsActions.OnClick].action!!()
        settle()
    }

    @Test
    fun theDownloadManagerShowsTheQueuedFileAndCancelsIt() {
        // The manager's start cancels what a killed process left downloading: it starts before the file is queued.
        graph.admDownloadManager.get()
        settle()
        // The row has 512 of 2048 bytes downloaded and status QUEUED.
        graph.database.get().openHelper.writableDatabase.execSQL("INSERT INTO adm_task (id, url, title, destPath, totalBytes, downloadedBytes, status, courseItemType, courseDatabaseId) " +
            "VALUES ('t1', 'http://127.0.0.1/files/a', 'A file', '', 2048, 512, 'QUEUED', 'story', 1)")
        openRoute(activity, "download_manager") { DialogRoutes.dialog(this, "download_manager", k0.c_2(DialogContent(it, 10), true, 1)) }
        // 512 / 2048 gives 25%, and 2048 bytes show as 2.0 KB.
        waitFor("the queued file") { "A file" in texts() && "25% (512 B / 2.0 KB) QUEUED" in texts() }
        click(app.getString(R.string.download_cancel))
        // Once cancelled, the file is gone from the list.
        waitFor("the cancel") { "A file" !in texts() }
    }

    @Test
    fun theSpeechPageWithoutInternetOpensTheSettings() {
        val nav = openRoute(activity, "speech_error_need_internet") {
            Helpers.screen(this, "speech_error_need_internet", k0.c_2(RouteContent(it, 3), true, 2))
            composable("setting") { Text("settings") }
        }
        // The click must navigate to the setting route registered above.
        click(app.getString(R.string.nav_settings))
        assertEquals("setting", nav.currentDestination?.route)
    }

    @Test
    fun theSpeechErrorPageShowsTheStatusesAndOpensTheFix() {
        openRoute(activity, "speech_error") { Helpers.screen(this, "speech_error", k0.c_2(ScreenContent(it, 11), true, 3)) }
        // Under Robolectric, Play services answers a code the page calls UNKNOWN, and the Google app is not installed.
        waitFor("the statuses") { texts().containsAll(listOf("Google Play services: UNKNOWN", "Google app: INSTALL")) }
        click(app.getString(R.string.speech_fix_play_services))
        // After the Play services fix is clicked, the unknown status text is still among the shown
        // texts.
        assertTrue(texts().toString(), app.getString(R.string.speech_status_unknown) in texts())
        click(app.getString(R.string.speech_fix_google_app))
        // The Google app fix opens the app's store page through a market URL.
        assertEquals("market://details?id=com.google.android.googlequicksearchbox", shadowOf(activity).nextStartedActivity?.dataString)
    }

    @Test
    fun disablingSpeechHoldsForTheSession() {
        val nav = openRoute(activity, "disable_speech_dialog") { DialogRoutes.dialog(this, "disable_speech_dialog", k0.c_2(DialogContent(it, 11), true, 1)) }
        // Confirming sets the session flag in the course view model and returns to start.
        click(app.getString(R.string.ok_button))
        assertTrue(graph.courseViewModel.get().uiStateFlow.value.speechDisabledOnCurrentSession)
        assertEquals("start", nav.currentDestination?.route)
    }

    @Test
    fun theArmanConsumeBuysAndTheResetReopensTheChat() {
        // The chat asks for a hint on its message (ArmanManager.handleChatMessage); the current level 1 has a chat under way.
        val arman = graph.armanManager.get()
        // The consume state is set before the dialog opens, so the dialog shows this chat message.
        arman.armanChat.setConsumeState(ShowingChatContent(ChatItemId(5, 0), ChatItemType.AI, "How are you?"),
            Arman.HINT, 5, 9)
        val style = ArmanContent.Level2.Style("#FFFFFF", "#EEEEEE", "#DDDDDD", "#3366FF", "#222222")
        val at = ArmanContent.Level2.MapPosition(0, 0)
        // Makes level 1 current, matching the level_id of the Chat row inserted next.
        arman.armanMap.uiState.update { it.copy(currentLevel = ArmanContent.Level2(1, 1, "Cafe", "Cafe", "Waiter", "", 1f, "", "", "", style, at, at)) }
        graph.database.get().openHelper.writableDatabase.execSQL("INSERT INTO Chat (chat_id, level_id, state, total_steps, current_step, dictionary_words, non_dictionary_words) " +
            "VALUES (7, 1, 'NOT_COMPLETED', 2, 1, '[]', '[]')")
        val nav = openRoute(activity, "arman_consume") {
            DialogRoutes.dialog(this, "arman_consume", k0.c_2(SoundDialogContent(it, sound, 1), true, 1))
            DialogRoutes.dialog(this, "arman_reset_chat", k0.c_2(DialogContent(it, 15), true, 2))
            composable("exchange_dice/{GEM_EXCHANGE_TYPE}") { Text("exchange") }
            composable("arman_chat") { Text("chat") }
        }
        assertTrue(texts().toString(), texts().containsAll(listOf(app.getString(R.string.arman_cost, 5), "How are you?")))
        click(app.getString(R.string.arman_buy_credit))
        // Buying credit navigates to the dice exchange with ARMAN as its type.
        assertEquals("ARMAN", nav.currentBackStackEntry?.arguments?.getString("GEM_EXCHANGE_TYPE"))
        open(nav, "arman_reset_chat", R.string.ok_button)
        waitFor("the chat reopened") { nav.currentDestination?.route == "arman_chat" }
        // The reset deleted every Chat row of level 1.
        graph.database.get().openHelper.readableDatabase.query("SELECT COUNT(*) FROM Chat WHERE level_id = 1").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }

    @Test
    fun theWordReviewListsTheChatsWordsAndOpensOne() {
        // dictionary_words holds apple as JSON and non_dictionary_words holds pear, and both must
        // be listed.
        graph.database.get().openHelper.writableDatabase.execSQL("INSERT INTO Chat (chat_id, level_id, state, total_steps, current_step, dictionary_words, non_dictionary_words) " +
            "VALUES (7, 1, 'COMPLETED', 1, 1, '[{\"word\":\"apple\",\"translate\":\"t\"}]', '[\"pear\"]')")
        val nav = openRoute(activity, "arman_word_review/7") {
            Helpers.screen(this, "arman_word_review/{CHAT_ID}", k0.c_2(RouteContent(it, 14), true, 1))
            composable("dictionary_fetch/{WORD}") { Text("word") }
        }
        waitFor("the chat's words") { texts().containsAll(listOf("apple", "pear")) }
        click("apple")
        // Clicking a word opens dictionary_fetch with that word.
        assertEquals("apple", nav.currentBackStackEntry?.arguments?.getString("WORD"))
    }

    @Test
    fun theGrammarIssueShowsTheChosenMessagesIssue() {
        val db = graph.database.get().openHelper.writableDatabase
        db.execSQL("INSERT INTO Chat (chat_id, level_id, state, total_steps, current_step, dictionary_words, non_dictionary_words) VALUES (7, 1, 'NOT_COMPLETED', 2, 1, '[]', '[]')")
        // Content id 5 in chat 7 holds the user's text and its grammar issue.
        db.execSQL("INSERT INTO ChatContent (id, content_id, chat_id, ai, ai_translate_activated, user, grammar_issues, duration, hint_activated) " +
            "VALUES (5, 1, 7, 'Hi', 0, 'He go home', 'go: goes', 0, 0)")
        // Loads level 1's chat into the chat repository before the page opens.
        runBlocking { graph.armanManager.get().armanChat.loadLevelChat(1) {} }
        // Set when the arman_chat composable first composes. Reading it before then throws.
        lateinit var speech: SpeechViewModel
        val nav = openRoute(activity, "arman_chat") {
            composable("arman_chat") { speech = hiltViewModel(); Text("chat") }
            DialogRoutes.dialog(this, "arman_grammar_issue", k0.c_2(DialogContent(it, 14), true, 1))
        }
        // Selects content id 5, inserted above, before the dialog opens.
        speech.chatRepository.grammarState.selectedIssueId.value = 5
        nav.navigate("arman_grammar_issue")
        waitFor("the issue") { texts().containsAll(listOf("He go home", "go: goes")) }
    }
}
