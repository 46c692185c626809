/*
 * Opens the story, dictation and speaking lists inside MainActivity on small navigation graphs
 * built by openRoute. Rows are seeded by raw SQL in init, before any test runs. Each test clicks
 * an item by its title and checks the route argument or the destination reached. Subscription is
 * switched on through the user-info data store, and detail routes other than the story's are plain
 * Text placeholders.
 */
package app.ui8

import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.test.core.app.ApplicationProvider
import app.audio.AmbientSoundPlayer
import app.audio.GeneralSfxManager
import app.di.DatabaseModule
import app.screen.ScreenContent
import app.sound.SoundViewModel
import com.melritia.shiva.MainActivity
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import app.storage.DataStores
import com.melritia.shiva.enums.ui.PlaySoundSpeed
import app.storage.userInfoDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import screens.SoundScreenContent
import shared.Helpers

/** The story, dictation and speaking lists (route-table lines) show the stored items, and an item opens its detail (a story its
 *  sentences and its speeds), for a subscriber only. */
@RunWith(RobolectricTestRunner::class)
class StudyListRoutesTest {
    /**
     * startLikeADevice runs as this field is initialised, which is before the activity below is
     * built.
     */
    private val app = ApplicationProvider.getApplicationContext<ShivaApplication>().also { startLikeADevice() }
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * Passed to the sound managers built in the story test, and cancelled in the After hook.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        val db = (app.generatedComponent() as DatabaseModule).database.get().openHelper.writableDatabase
        // Shared by the three inserts, whose value lists follow this column order.
        val columns = "download_url, priority, title, description, style, update_code, cover, downloaded, file_path, _update_required"
        // The story's archive: its JSON with one sentence (StoryContentLoader reads the first .json entry).
        val archive = java.io.File(app.filesDir, "s1.zip")
        java.util.zip.ZipOutputStream(archive.outputStream()).use {
            it.putNextEntry(java.util.zip.ZipEntry("s1.json"))
            // One content line tied to sentence 1, which the story test expects on the detail
            // screen.
            it.write("""{"contents":[{"end":900,"index":0,"start":0,"sentence_id":1,"text":"Once upon a time"}],"sentences":[{"end":900,"id":1,"start":0,"translate":"t"}]}""".toByteArray())
        }
        // Marked downloaded, with file_path pointing at the archive written just above.
        db.execSQL("INSERT INTO Story (story_id, duration, words_count, $columns) VALUES ('s1', 60, 10, 'u', 0, 'A story', '', '{}', 1, '', 1, ?, 0)", arrayOf(archive.path))
        // The dictation and speaking rows are marked downloaded, with a file_path string that is
        // not read in these tests.
        db.execSQL("INSERT INTO Dictation (dictation_id, $columns) VALUES ('d1', 'u', 0, 'A dictation', '', '{}', 1, '', 1, 'p', 0)")
        db.execSQL("INSERT INTO Speaking (speaking_id, $columns) VALUES ('k1', 'u', 0, 'A speaking', '', '{}', 1, '', 1, 'p', 0)")
    }

    /**
     * Setting is_unlimited is what the tests treat as having a subscription.
     */
    private fun subscribe() = runBlocking { app.userInfoDataStore.updateData { it.copy(is_unlimited = true) } }

    @After fun closeActivity() { scope.cancel(); close(controller) }

    /**
     * Waits for the title to show, clicks the first clickable node that shows it, then settles so
     * navigation and recomposition finish.
     */
    private fun openItem(title: String) {
        waitFor(title) { screenNodes(activity.window.decorView).any { title in shownTexts(it) } }
        screenNodes(activity.window.decorView).first { title in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    @Test
    fun aStoryOpensItsDetailWithItsSentences() {
        subscribe()
        // Built directly with the test scope, so its work stops when the After hook cancels the
        // scope.
        val sound = SoundViewModel(GeneralSfxManager(activity, scope), AmbientSoundPlayer(activity, scope))
        // A graph with just the list and the story detail; the detail route's argument carries the
        // story id.
        val nav = openRoute(activity, "story_list") {
            Helpers.screen(this, "story_list", k0.c_2(ScreenContent(it, 19), true, 1))
            Helpers.screen(this, "story_detail/{STORY_DETAIL_ID}", k0.c_2(SoundScreenContent(it, sound, 1), true, 2))
        }
        openItem("A story")
        // The clicked row's story_id arrives as the route argument.
        assertEquals("s1", nav.currentBackStackEntry?.arguments?.getString("STORY_DETAIL_ID"))
        waitFor("the story's title and sentence") { screenNodes(activity.window.decorView).flatMap { shownTexts(it) }.containsAll(listOf("A story", "Once upon a time")) }
        // The slow speed is stored as the story's sound speed.
        openItem(PlaySoundSpeed.VERY_SLOW.name)
        waitFor("the slow speed stored") { runBlocking { DataStores.getSystemSetting2(app).data.first().soundSpeed } == PlaySoundSpeed.VERY_SLOW }
    }

    @Test
    fun aDictationAndASpeakingOpenTheirLessonsForASubscriber() {
        // Both lists share one graph; the three other routes only show their own name, so the
        // assertions rely on route and arguments.
        val nav = openRoute(activity, "dictation_list") {
            Helpers.screen(this, "dictation_list", k0.c_2(ScreenContent(it, 20), true, 1))
            Helpers.screen(this, "speaking_list", k0.c_2(ScreenContent(it, 22), true, 2))
            for (detail in listOf("dictation_detail/{DICTATION_DETAIL_ID}", "speaking_detail/{SPEAKING_DETAIL_ID}", "need_to_purchase")) composable(detail) { Text(detail) }
        }
        openItem("A dictation")
        // Without a subscription the click leads to need_to_purchase instead of the detail.
        assertEquals("need_to_purchase", nav.currentDestination?.route)
        subscribe()
        // Back to the list, which now sees the subscription set just above.
        nav.popBackStack()
        settle()
        openItem("A dictation")
        assertEquals("d1", nav.currentBackStackEntry?.arguments?.getString("DICTATION_DETAIL_ID"))
        // The speaking list lives in the same graph, so it opens without a new openRoute.
        nav.navigate("speaking_list")
        settle()
        openItem("A speaking")
        assertEquals("k1", nav.currentBackStackEntry?.arguments?.getString("SPEAKING_DETAIL_ID"))
    }

    /** speaking_list follows its table: a speaking not downloaded opens the download manager on its first click; once the file
     *  is delivered to its row, its second click opens the speaking. */
    @Test
    fun aSpeakingOpensOnItsSecondClickOnceDelivered() {
        subscribe()
        val graph = app.generatedComponent() as DatabaseModule
        // Row _id 2 is not downloaded and has no file path, so its first click goes to the
        // download manager.
        graph.database.get().openHelper.writableDatabase.execSQL("INSERT INTO Speaking (_id, speaking_id, download_url, priority, title, description, " +
            "style, update_code, cover, downloaded, file_path, _update_required) VALUES (2, 'k2', 'u', 0, 'Another speaking', '', '{}', 1, '', 0, null, 0)")
        val nav = openRoute(activity, "speaking_list") {
            Helpers.screen(this, "speaking_list", k0.c_2(ScreenContent(it, 22), true, 2))
            composable("speaking_detail/{SPEAKING_DETAIL_ID}") { Text("speaking_detail") }
            dialog("download_manager") { Text("download_manager") } // a dialog route, as in the route table: the list stays under it
        }
        openItem("Another speaking")
        assertEquals("download_manager", nav.currentDestination?.route)
        nav.popBackStack()
        // Records k2.zip for row 2; the second click then expects the speaking to open.
        runBlocking { graph.getReviewDao().updateDownloadedReviewMaterials(2, "k2.zip") }
        // Settling lets the list pick up the updated row before it is clicked again.
        settle()
        openItem("Another speaking")
        assertEquals("k2", nav.currentBackStackEntry?.arguments?.getString("SPEAKING_DETAIL_ID"))
    }
}
