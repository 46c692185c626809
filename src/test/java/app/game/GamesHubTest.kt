/*
 * Three tests open the dashboard route on its GAMES tab through RouteFixture, with game rows
 * stored through getDao6, and click the button that shows a game's title. The first adds stub
 * ladder routes and expects ladder_play, then the end-game route once the stored cursor position
 * is FREE_LEVEL_MAX. The second serves a Norsario file from ShivaBackend: the first click only
 * downloads it into the row, and the second click opens norsario_dashboard. The third serves a
 * file slowly from a local HttpServer and watches a percentage line appear and then go.
 */
package app.game

import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.composable
import app.course.Game
import app.course.GameType
import app.di.DatabaseModule
import app.games.RouteFixture
import app.ladder2.FREE_LEVEL_MAX
import app.storage.DataStores
import backend.ShivaBackend
import com.sun.net.httpserver.HttpServer
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.RouteContent
import shared.Helpers

/** The Games section's snakes-and-ladders button (labelled with the game's title) opens the downloaded game through GameViewModel.startDownload: the
 *  board while the free game is on, its end (the purchase offer) once the free board is used up. */
@RunWith(RobolectricTestRunner::class)
class GamesHubTest {
    private val app = RouteFixture()
    @After fun closeActivity() = app.close()

    @Test
    fun theLaddersButtonOpensTheBoardUntilTheFreeGameIsUsedUp() {
        val context = app.activity.application
        // The row is stored before the route opens, so the hub lists the game on its first load.
        runBlocking {
            EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).getDao6()
                .insertGames(listOf(Game(game = GameType.SNAKES_AND_LADDERS, downloadPath = "ladders")))
        }
        // The stub routes show their names as text; the test only checks which route is current.
        val nav = app.open("dashboard_container/GAMES") {
            Helpers.screen(this, "dashboard_container/{DEFAULT_DASHBOARD_SCREEN}", k0.c_2(RouteContent(it, 8), true, 1))
            composable("ladder_play") { Text("ladder_play") }
            composable("ladder_and_snake_end_game") { Text("ladder_and_snake_end_game") }
        }
        // The title is a string resource, so the label is resolved the way the button shows it.
        val ladders = context.getString(GameType.SNAKES_AND_LADDERS.title)
        // The function clicks the button, waits for any ladder route, returns it, then pops back
        // and settles, so the hub is current again for the next click.
        fun openLadders(): String? {
            app.nodes().first { ladders in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            waitFor("a game route") { nav.currentDestination?.route?.startsWith("ladder") == true }
            return nav.currentDestination?.route.also { nav.popBackStack(); settle() }
        }
        waitFor("the hub") { app.nodes().any { ladders in shownTexts(it) } }
        // the fourth button is the tip's
        assertTrue(app.nodes().any { "Did you know?" in shownTexts(it) })
        // The row has a downloadPath and the cursor is still under the free limit, so the board
        // opens.
        assertEquals("ladder_play", openLadders())
        // Moving the cursor to FREE_LEVEL_MAX marks the free board as used up.
        runBlocking { DataStores.getSpringAndSnake2(context).updateData { it.copy(last_coursor_position = FREE_LEVEL_MAX) } }
        // settle lets the hub see the new position before the second click.
        settle()
        assertEquals("ladder_and_snake_end_game", openLadders())
    }

    /** Norsario, not downloaded, is queued by its button (GameViewModel.startDownload); the stand-in backend serves the file,
     *  the download is delivered to the game's row and the button then opens its dashboard. */
    @Test
    fun theNorsarioButtonDownloadsTheGameThenOpensIt() {
        val context = app.activity.application
        val backend = ShivaBackend().start().useAsBaseUrl()
        // 3000 arbitrary bytes; only their delivery to the row is checked, not their content.
        backend.files["norsario.zip"] = ByteArray(3000) { it.toByte() }
        val games = EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).getDao6()
        // The row gets a download URL but no downloadPath, so the first click has to download the
        // file.
        runBlocking { games.insertGames(listOf(Game(game = GameType.NORSARIO, downloadUrl = backend.fileUrl("norsario.zip")))) }
        val nav = app.open("dashboard_container/GAMES") {
            Helpers.screen(this, "dashboard_container/{DEFAULT_DASHBOARD_SCREEN}", k0.c_2(RouteContent(it, 8), true, 1))
            composable("norsario_dashboard") { Text("norsario_dashboard") }
        }
        val norsario = context.getString(GameType.NORSARIO.title)
        fun click() = app.nodes().first { norsario in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        waitFor("the hub") { app.nodes().any { norsario in shownTexts(it) } }
        click()
        // single() requires exactly one game row, and its downloadPath must end with the served
        // file name.
        waitFor("the delivered file") { runBlocking { games.getAllGames().first() }.single().downloadPath.endsWith("norsario.zip") }
        // The download click leaves the hub route in place.
        assertEquals("dashboard_container/{DEFAULT_DASHBOARD_SCREEN}", nav.currentDestination?.route)
        click()
        waitFor("norsario_dashboard") { nav.currentDestination?.route == "norsario_dashboard" }
        backend.stop()
    }

    /** While the queue's worker downloads Snakes and ladders (served slowly: 40 kB over 4 s), the hub shows the game's line with its
     *  share done (DownloadQueue's current task through GameViewModel.downloadState); the line goes once the game is in. */
    @Test
    fun theHubShowsTheGamesShareDownloadedWhileItDownloads() {
        val context = app.activity.application
        // Port 0 lets the system pick a free port, which the stored URL reads back from
        // server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/ladders.zip") { exchange ->
                exchange.responseHeaders.set("Content-Length", "40000")
                // A HEAD request gets the size header and a length of -1, which means no body is
                // sent, and the exchange is closed.
                if (exchange.requestMethod == "HEAD") return@createContext exchange.sendResponseHeaders(200, -1).also { exchange.close() }
                exchange.sendResponseHeaders(200, 40_000)
                // 40 chunks of 1000 bytes with a 100 ms pause after each take about 4 s, long
                // enough for the progress line to be caught.
                exchange.responseBody.use { out -> repeat(40) { out.write(ByteArray(1000)); out.flush(); Thread.sleep(100) } }
            }
            start()
        }
        val games = EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).getDao6()
        runBlocking { games.insertGames(listOf(Game(game = GameType.SNAKES_AND_LADDERS, downloadUrl = "http://127.0.0.1:${server.address.port}/ladders.zip"))) }
        app.open("dashboard_container/GAMES") { Helpers.screen(this, "dashboard_container/{DEFAULT_DASHBOARD_SCREEN}", k0.c_2(RouteContent(it, 8), true, 1)) }
        val ladders = context.getString(GameType.SNAKES_AND_LADDERS.title)
        waitFor("the hub") { app.nodes().any { ladders in shownTexts(it) } }
        app.nodes().first { ladders in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // The pattern must match a whole shown text: the title, a colon, a whole percentage and
        // "downloaded".
        val line = Regex("$ladders: \\d+% downloaded")
        waitFor("the download's line") { app.nodes().any { node -> shownTexts(node).any { line.matches(it) } } }
        // The row's downloadPath ending with the file name shows the download was delivered.
        waitFor("the delivered file") { runBlocking { games.getAllGames().first() }.single().downloadPath.endsWith("ladders.zip") }
        // Waiting for the line to disappear checks that it is removed once the game is in.
        waitFor("the line gone") { app.nodes().none { node -> shownTexts(node).any { line.matches(it) } } }
        server.stop(0)
    }
}
