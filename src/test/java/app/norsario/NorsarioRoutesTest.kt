package app.norsario

import androidx.compose.ui.semantics.SemanticsActions
import app.content.NorsarioContent
import app.content.NorsarioWordCoordinate
import app.di.DatabaseModule
import app.games.RouteFixture
import app.norsario.enums.LevelStatus
import com.melritia.shiva.layOut
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import screens.SoundDialogContent
import screens.SoundScreenContent
import dialogs.DialogRoutes
import shared.Helpers

/** The Norsario dashboard opens a season and plays the level to play, the season page opens a level's board, the hidden words
 *  show what remains. */
@RunWith(RobolectricTestRunner::class)
class NorsarioRoutesTest {
    private val app = RouteFixture()
    private val playManager = EntryPointAccessors.fromApplication(app.activity.application, DatabaseModule::class.java).gamePlayViewModel.get().playManager
    // The game's content as the downloaded game gives it: season one with levels 1 and 2, level 1 with two bonus words.
    private val word = NorsarioContent.Level.NorsarioLevelWord(1, "cat", "gorbe", listOf("sag"), (0..2).map { NorsarioWordCoordinate(0, it) })
    private val content = NorsarioContent(listOf(NorsarioContent.Level(1, season.Season.ONE, 3, listOf("at", "act"), listOf(word)),
        NorsarioContent.Level(2, season.Season.ONE, 3, listOf(), listOf())))

    private fun nodes() = app.nodes() + (ShadowDialog.getLatestDialog()?.window?.decorView?.let(::screenNodes) ?: emptyList())
    private fun shown(text: String) = nodes().any { node -> shownTexts(node).any { it.startsWith(text) } }
    // Robolectric draws nothing here, and a lazy list lays out its new items only in a layout pass: one is run for each look.
    private fun waitShown(text: String) =
        waitFor(text) { playManager.norsarioState.value = content; layOut(app.activity.window.decorView); shown(text) }
    private fun click(text: String) =
        nodes().first { node -> shownTexts(node).any { it.startsWith(text) } && SemanticsActions.OnClick in node.config }.config[SemanticsActions.OnClick].action!!()

    @After fun close() = app.close()

    /** A new player's dashboard offers the game's first level (levelToPlay); played, it is open (its row saved). */
    @Test
    fun aSeasonOnTheDashboardOpensItsDetailAndANewPlayerPlaysTheFirstLevel() {
        storeNorsarioGame(app.activity.application)
        val nav = app.open("norsario_dashboard") {
            Helpers.screen(this, "norsario_dashboard", k0.c_2(SoundScreenContent(it, app.sound, 10), true, 1))
            Helpers.screen(this, "norsario_season_detail/{SEASON_INDEX}", k0.c_2(SoundScreenContent(it, app.sound, 11), true, 2))
            Helpers.screen(this, "norsario_play_board/{NORSARIO_LEVEL}", k0.c_2(SoundScreenContent(it, app.sound, 12), true, 3))
        }
        waitFor("the downloaded game's season") { layOut(app.activity.window.decorView); shown("1") }
        click("1")
        waitFor("the season's levels") { shown("Level 2") }
        assertEquals("0", nav.currentBackStackEntry!!.arguments!!.getString("SEASON_INDEX"))
        nav.popBackStack()
        waitFor("the first level offered") { layOut(app.activity.window.decorView); shown("Play level 1") }
        click("Play level 1")
        waitFor("level 1's board") { nav.currentBackStackEntry!!.arguments?.getString("NORSARIO_LEVEL") == "1" }
        waitFor("level 1 open") { runBlocking { playManager.checkLevelOpened(1) } == LevelStatus.OPENED }
    }

    /** A level opens only once the play manager has its row (checkLevelOpened); a locked one stays shut. */
    @Test
    fun anOpenedLevelOfTheSeasonOpensItsBoard() {
        val nav = app.open("norsario_season_detail/0") {
            Helpers.screen(this, "norsario_season_detail/{SEASON_INDEX}", k0.c_2(SoundScreenContent(it, app.sound, 11), true, 2))
            Helpers.screen(this, "norsario_play_board/{NORSARIO_LEVEL}", k0.c_2(SoundScreenContent(it, app.sound, 12), true, 3))
        }
        waitShown("Season 1")
        waitShown("Level 2")
        click("Level 2")
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertEquals("locked level 2 stays shut", null, nav.currentBackStackEntry!!.arguments?.getString("NORSARIO_LEVEL"))
        runBlocking { playManager.selectLevel({}, 2) }
        click("Level 2")
        waitFor("level 2's board") { nav.currentBackStackEntry!!.arguments?.getString("NORSARIO_LEVEL") == "2" }
    }

    @Test
    fun theHiddenWordsShowHowManyRemain() {
        app.open("norsario_hidden_words") {
            DialogRoutes.dialog(this, "norsario_hidden_words", k0.c_2(SoundDialogContent(it, app.sound, 0), true, 4))
        }
        playManager.level.value = 1
        waitShown("Remaining words: 2")
        assertEquals(true, shown("act"))
    }
}

/** The downloaded Norsario game, as its archive and Game row give it: season one with levels 1 and 2, level 1 with two bonus words
 *  and "cat" along the top row of its 3x3 grid; also NorsarioPlayBoardTest's. */
internal fun storeNorsarioGame(context: android.content.Context) {
    val archive = java.io.File(context.cacheDir, "norsario.zip")
    java.util.zip.ZipOutputStream(archive.outputStream()).use { zip ->
        zip.putNextEntry(java.util.zip.ZipEntry("norsario.json"))
        zip.write(("""{"levels":[{"level_number":1,"season":"ONE","grid_size":3,"bonus_words":["at","act"],"words":[{"level_id":1,"word":"cat",""" +
            """"correct_meaning":"gorbe","wrong_meanings":["sag","mush"],"coordinates":[{"row":0,"col":0},{"row":0,"col":1},{"row":0,"col":2}]}]},""" +
            """{"level_number":2,"season":"ONE","grid_size":3,"bonus_words":[],"words":[]}]}""").toByteArray())
    }
    runBlocking {
        EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).getDao6()
            .insertGames(listOf(app.course.Game(game = app.course.GameType.NORSARIO, downloadPath = archive.path)))
    }
}
