/*
 * Runs the arman_intro route through RouteFixture against a one-season, one-level game archive. It
 * waits for the loading screen's season title, then for the level's marker and title. It taps the
 * marker to raise the sheet, then presses Start and expects navigation to arman_chat. The Game row
 * and the teaser flag must be stored before the route opens.
 */
package arman.map

import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.composable
import app.course.Game
import app.course.GameType
import app.di.DatabaseModule
import app.games.RouteFixture
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import screens.SoundScreenContent
import shared.Helpers

/** arman_intro (teaser seen, the game downloaded): the loading screen shows the current level's season, then the map
 *  (the first commit's drawMapContent) with the level's marker; tapped, it raises the level sheet (LevelEntrance), whose
 *  Start opens the level's chat. */
@RunWith(RobolectricTestRunner::class)
class LevelSheetTest {
    /**
     * Supplies the activity, the node search and the sound view model; it is closed after each
     * test.
     */
    private val fixture = RouteFixture()
    @After fun close() = fixture.close()

    /**
     * Needs both the text and an OnClick action, so a plain label with the same words is skipped.
     */
    private fun click(text: String) =
        fixture.nodes().first { text in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

    @Test
    fun theMapLoadsAndATappedLevelsSheetOpensItsChat() {
        val context = fixture.activity.application
        val graph = (context as ShivaApplication).generatedComponent() as DatabaseModule
        val archive = File(context.cacheDir, "arman.zip")
        // One position object reused for the level's centre and animation points.
        val at = """{"x":0,"y":0}"""
        ZipOutputStream(archive.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("arman.json"))
            // The level's season_id matches the season's id 1, linking the level to "Season one".
            zip.write(("""{"seasons":[{"position":1,"title":"Season one","description":"","color":"#FFFFFF","asset_path":"s1","id":1}],
                "levels":[{"level":1,"season_id":1,"title":"Cafe","englishTitle":"Cafe","roleName":"Waiter","summary":"Order a coffee",
                "zoom_level":1.0,"idle":"","active":"","doodle":"","center_position":$at,"animation_position":$at,
                "style":{"background":"#FFFFFF","aiChatBox":"#EEEEEE","userChatBox":"#DDDDDD","button":"#3366FF","chatNavigation":"#222222"}}]}""").toByteArray())
        }
        runBlocking {
            // The Game row points at the archive, so the route finds the game already downloaded.
            graph.getDao6().insertGames(listOf(Game(game = GameType.ARMAN, downloadPath = archive.path)))
            // With the teaser marked shown, the route goes past the teaser to loading and the map.
            graph.armanManager.get().gameManager.primaryDataStore.updateData { it.copy(armanTeaserShown = true) }
        }

        // The marker's attention icon swings for ever: frames come as the clock moves, not at once.
        ShadowChoreographer.setPaused(true)
        // Only arman_intro and a placeholder chat route exist, so reaching arman_chat is the whole
        // check for Start.
        val nav = fixture.open("arman_intro") { nav ->
            Helpers.screen(this, "arman_intro", k0.c_2(SoundScreenContent(nav, fixture.sound, 13), true, 1))
            composable("arman_chat") { Text("arman_chat") }
        }
        waitFor("the season's loading screen") { fixture.nodes().any { "Season one" in shownTexts(it) } }
        // The marker shows the title upper-cased and the sheet's title uses the stored case; both
        // must be present.
        waitFor("the level's marker and title") { fixture.nodes().any { "CAFE" in shownTexts(it) } && fixture.nodes().any { "Cafe" in shownTexts(it) } }
        click("CAFE")
        waitFor("the level's sheet") { fixture.nodes().any { "Order a coffee" in shownTexts(it) } }
        click("Start")
        waitFor("the chat") { nav.currentDestination?.route == "arman_chat" }
    }
}
